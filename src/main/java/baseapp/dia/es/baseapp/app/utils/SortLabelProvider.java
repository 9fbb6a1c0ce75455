/*
 * Maps a numeric sort key from 1 to 10 to its localized label text.
 */
package baseapp.dia.es.baseapp.app.utils;

import android.content.Context;

import com.dia.comercial.franquicias.R;

public class SortLabelProvider {
	/**
	 * Keys outside 1 to 10 fall through the switch and return an empty string instead of failing,
	 * so callers get a blank label for an unknown key.
	 */
	public static String getSortDescription(Context context, int key){
		String value = "";
		switch (key){
			case 1:
				value = context.getString(R.string.sort_description_asc);
				break;
			case 2:
				value =	context.getString(R.string.sort_description_desc);;
				break;
			case 3:
				value =	context.getString(R.string.sort_discount_desc);;
				break;
			case 4:
				value =	context.getString(R.string.sort_price_asc);;
				break;
			case 5:
				value =	context.getString(R.string.sort_price_desc);;
				break;
			case 6:
				value =	context.getString(R.string.sort_cesion_asc);;
				break;
			case 7:
				value =	context.getString(R.string.sort_cesion_desc);
				break;
			case 8:
				value =	context.getString(R.string.sort_sku_asc);
				break;
			case 9:
				value =	context.getString(R.string.sort_sku_desc);
				break;
			case 10:
				value =	context.getString(R.string.sort_top);
				break;
		}
		return value;
	}
}
