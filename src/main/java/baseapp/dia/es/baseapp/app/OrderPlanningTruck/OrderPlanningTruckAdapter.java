/*
 * Lists truck time slots grouped under "this week" and "next week" header rows. setItems copies
 * each TimeSlot into a new list, inserting header entries (TimeSlots with a null date and a
 * label). It caches each row's formatted date text, then notifies the list and replays its layout
 * animation. getItemViewType uses the null date to pick header or row, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder picks the alarm icon by comparing today's slot hours
 * with the current time. The context and RecyclerView come only from onAttachedToRecyclerView, so
 * the adapter must be attached before setItems.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.LocaleResources;
import app.util.AppLog;

import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OrderPlanningTruckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One time-slot row. It keeps the inflated default text colours so rebinding can undo the grey
     * applied to past slots.
     */
    class TruckPlanningItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.status_icon_truckPlanning_item)
        ImageView image;
        @BindView(R.id.date_truckPlanning_item)
        TextView date;
        @BindView(R.id.time_truckPlanning_item)
        TextView time;
        @BindView(R.id.items_truckPlanning_item)
        TextView items;
        ColorStateList defaultTimeColors;
        ColorStateList defaultItemsColors;

        TruckPlanningItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, because time and items are only assigned by the
            // binding.
            defaultTimeColors = time.getTextColors();
            defaultItemsColors = items.getTextColors();
        }
    }

    /**
     * Row showing a header entry's cachedLabel.
     */
    class HeaderPlanningItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_planning)
        TextView header;

        HeaderPlanningItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Captured on attach; setItems uses it to replay the layout animation.
     */
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Display list of header entries and copied slots interleaved. It is null until setItems runs,
     * and getItemCount dereferences it, so items must be set before the list is laid out.
     */
    private ArrayList<TimeSlot> items;

    /**
     * A null date marks a header. getItemViewType maps it to viewTypeHeader and every other entry
     * to viewTypeItem.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    /**
     * The formats use the locale from LocaleResources.createSpanishLocale. formatDateLabel
     * upper-cases the first letter of the month and weekday names they produce.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", LocaleResources.createSpanishLocale());
    /**
     * isPast also parses slot hours with this format, so those strings must match HH:mm.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", LocaleResources.createSpanishLocale());

    OrderPlanningTruckAdapter() {
    }

    /**
     * Steps the date back one day and asks whether the result is today. Any time on the day after
     * today therefore counts; for example, 23:00 tomorrow becomes 23:00 today.
     */
    private boolean isTomorrow(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        return DateUtils.isToday(calendar.getTimeInMillis());
    }

    /**
     * Builds a row's date text from a label and a "dd Mon yyyy" string, both passed to the
     * order_planning_truck_item_date resource format. The label is "today", "tomorrow" or the
     * capitalised weekday.
     */
    private String formatDateLabel(Date date) {
        String label;

        if (DateUtils.isToday(date.getTime())) {
            label = context.getString(R.string.today);
        } else if (isTomorrow(date)) {
            label = context.getString(R.string.tomorrow);
        } else {
            String day = dayFormat.format(date);
            // Upper-cases only the first character and keeps the rest as formatted.
            label = day.substring(0, 1).toUpperCase() + day.substring(1);
        }

        String month = monthFormat.format(date);
        month = month.substring(0, 1).toUpperCase() + month.substring(1);

        // Day is two digits and the month is cut to three characters when it has at least three.
        // For example, day 7 of a month formatted "junio" gives "07 Jun" followed by the
        // four-digit year.
        String dateStr = String.format("%s %s %s",
                DateFormat.format("dd", date),
                month.length() >= 3 ? month.substring(0, 3) : month,
                DateFormat.format("yyyy", date).toString());

        return String.format(context.getString(R.string.order_planning_truck_item_date),
                label,
                dateStr);
    }

    /**
     * Rebuilds the display list from scratch and keeps the input order. The first slot always gets
     * a header: next week if isNextWeek holds for it, this week otherwise. A later slot gets a
     * next-week header only when it is next-week and its predecessor is not. The grouping is
     * therefore right for date-ascending input.
     */
    void setItems(ArrayList<TimeSlot> list) {
        items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TimeSlot item = new TimeSlot();
            // getDate holds seconds and is converted to milliseconds for Date; for example, 1,000
            // s becomes 1,000,000 ms.
            Date dateSchedule = new Date(TimeUnit.MILLISECONDS.convert(list.get(i).getDate(), TimeUnit.SECONDS));
            if (i == 0) {
                if (!isNextWeek(dateSchedule))
                    addHeader(context.getString(R.string.this_week));
                else
                    addHeader(context.getString(R.string.next_week));
            } else if (isNextWeek(dateSchedule)) {
                Date previousSchedule = new Date(TimeUnit.MILLISECONDS.convert(list.get(i - 1).getDate(), TimeUnit.SECONDS));
                if (!isNextWeek(previousSchedule))
                    addHeader(context.getString(R.string.next_week));
            }
            // Copies the slot field by field and caches the formatted date in the note, so binding
            // does not reformat it.
            item.setDate(list.get(i).getDate());
            item.setEndHour(list.get(i).getEndHour());
            item.setStartHour(list.get(i).getStartHour());
            item.setBtos(list.get(i).getBtos());
            item.setCachedNote(formatDateLabel(dateSchedule));
            items.add(item);
        }
        // Replays the RecyclerView's layout animation for the new list; recyclerView must already
        // be captured by this point.
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only addHeader entries have a null date; slots copied in setItems carry their source date.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getDate() == null ? viewTypeHeader : viewTypeItem;
    }

    /**
     * This is the only place context and recyclerView are set, so both setItems and binding depend
     * on the adapter being attached.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderPlanningItemViewHolder) {

            HeaderPlanningItemViewHolder headerHolder = (HeaderPlanningItemViewHolder) holder;

            // Looks up the entry by the holder's adapter position rather than the position
            // argument.
            TimeSlot timeSlot = items.get(holder.getAdapterPosition());
            headerHolder.header.setText(timeSlot.getCachedLabel());

        } else if (holder instanceof TruckPlanningItemViewHolder) {

            TruckPlanningItemViewHolder truckHolder = (TruckPlanningItemViewHolder) holder;

            TimeSlot timeSlot = items.get(holder.getAdapterPosition());
            Date date = new Date(TimeUnit.MILLISECONDS.convert(timeSlot.getDate(), TimeUnit.SECONDS));

            truckHolder.date.setText(timeSlot.getCachedNote());
            // Default colours are restored first because holders are recycled. Without this, a row
            // greyed out as past would pass its grey text to whatever slot reuses it.
            truckHolder.time.setTextColor(truckHolder.defaultTimeColors);
            truckHolder.items.setTextColor(truckHolder.defaultItemsColors);

            // Only today's slots get a time-based icon: disabled with grey text once the end hour
            // has passed, red once the start hour has passed, grey before that. Slots on other
            // days always show the grey icon.
            if (DateUtils.isToday(date.getTime())) {
                if (isPast(timeSlot.getEndHour())) {
                    truckHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alarm_disable_order_planning));
                    truckHolder.time.setTextColor(context.getResources().getColor(R.color.light_subtitle));
                    truckHolder.items.setTextColor(context.getResources().getColor(R.color.light_subtitle));
                } else if (isPast(timeSlot.getStartHour())) {
                    truckHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alarm_red_order_planning));
                } else {
                    truckHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alarm_gray_order_planning));
                }
            } else {
                truckHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_alarm_gray_order_planning));
            }

            // The time text needs both hours. Otherwise it is cleared, so a recycled row shows no
            // stale range.
            if (timeSlot.getStartHour() != null && timeSlot.getEndHour() != null)
                truckHolder.time.setText(String.format(context.getString(R.string.order_planning_truck_item_time), timeSlot.getStartHour(), timeSlot.getEndHour()));
            else
                truckHolder.time.setText(null);

            // The btos count fills the item-count resource format.
            truckHolder.items.setText(String.format(context.getString(R.string.order_planning_truck_item_items), timeSlot.getBtos()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types other than the two defined ones get null back; getItemViewType only returns
        // those two.
        if (viewType == viewTypeHeader) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.planning_header, parent, false);
            return new HeaderPlanningItemViewHolder(v);
        } else if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.truck_planning_item, parent, false);
            return new TruckPlanningItemViewHolder(v);
        }
        return null;
    }

    /**
     * Compares clock time only. Both the slot time and the current time are parsed with HH:mm, so
     * they land on the same base day. For example, at 14:30 the input "14:00" is past but "14:30"
     * is not, because after is strict. An unparsable time is logged and treated as not past.
     */
    private boolean isPast(String time) {
        String nowString = timeFormat.format(new Date());

        try {
            Date timeParsed = timeFormat.parse(time);
            Date nowParsed = timeFormat.parse(nowString);
            return nowParsed.after(timeParsed);
        } catch (ParseException pe) {
            AppLog.logErrorMessage("PARSE Exception", pe);
        }
        return false;
    }

    /**
     * Any date from the start of the next week onwards counts, across years too.
     */
    private boolean isNextWeek(Date date) {
        // Zeroing the time of day puts the boundary at midnight.
        Calendar current = Calendar.getInstance();
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        // Moves midnight today forward to the first day of next week. (dayOfWeek - firstDay + 7) %
        // 7 counts the days since the week started, and 7 minus that reaches the next start. With
        // Monday first: on Wednesday (4-2+7)%7=2, so 5 days are added; on Monday 0, so 7 are
        // added.
        current.add(Calendar.DATE, 7 - (current.get(Calendar.DAY_OF_WEEK) - current.getFirstDayOfWeek() + 7) % 7);
        Calendar itemCal = Calendar.getInstance();
        itemCal.setTime(date);
        // Not before means on or after the boundary, so midnight of the new week itself counts as
        // next week.
        return !itemCal.before(current);
    }

    /**
     * A null date makes getItemViewType treat this entry as a header, and its title goes in
     * cachedLabel for binding. Header binding reads only cachedLabel, so the -1 btos and null
     * hours are never displayed.
     */
    private void addHeader(String title) {
        TimeSlot item = new TimeSlot();
        item.setDate(null);
        item.setStartHour(null);
        item.setEndHour(null);
        item.setBtos(-1);
        item.setCachedNote(null);
        item.setCachedLabel(title);
        items.add(item);
    }
}
