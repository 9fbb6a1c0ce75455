/*
 * Lists the time slots of one day. Each row shows a start-end range, the order types, and an alarm
 * icon whose look depends on the current time. Styling changes only when the slot's date is today:
 * finished slots are greyed, slots already started are shown in red and bold, and later ones get a
 * gray icon. The context used by every bind is taken when the adapter is attached to its
 * RecyclerView.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import baseapp.dia.es.baseapp.data.responses.DTO.OrderTimeSlot;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.di.LocaleResources;
import app.util.AppLog;

import com.dia.comercial.franquicias.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OrderPlanningOrderHoursAdapter extends RecyclerView.Adapter<OrderPlanningOrderHoursAdapter.OrderItemViewHolder> {

    private ArrayList<OrderTimeSlot> orders;
    private Context context;

    public OrderPlanningOrderHoursAdapter(ArrayList<OrderTimeSlot> orders) {
        this.orders = orders;
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_planning_time_item, parent, false);
        return new OrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {


        int adapterPosition = holder.getAdapterPosition();
        OrderTimeSlot order = orders.get(adapterPosition);
        // getDate holds seconds; it is converted to milliseconds for DateUtils.isToday.
        if(DateUtils.isToday(TimeUnit.MILLISECONDS.convert(order.getDate(), TimeUnit.SECONDS))) {
            // The end hour is tested first, so a finished slot is greyed even though its start has
            // passed too. Example: at 14:30, slot 14:00-16:00 has its end not yet passed and its
            // start passed, so it takes the red branch.
            if (isTimePassed(order.getEndHour())) {
                holder.icon.setBackgroundResource(R.drawable.ic_alarm_disable_order_planning);
                holder.time.setTextColor(context.getResources().getColor(R.color.light_subtitle));
                holder.types.setTextColor(context.getResources().getColor(R.color.light_subtitle));
            } else if (isTimePassed(order.getStartHour())) {
                holder.icon.setBackgroundResource(R.drawable.ic_alarm_red_order_planning);
                holder.time.setTypeface(Typeface.DEFAULT_BOLD);
                holder.types.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                holder.icon.setBackgroundResource(R.drawable.ic_alarm_gray_order_planning);
            }
        }else{
            // Slots on other days always get the gray icon, whatever their hours.
            holder.icon.setBackgroundResource(R.drawable.ic_alarm_gray_order_planning);
        }

        holder.time.setText(String.format(
                context.getString(R.string.order_planning_truck_item_time), order.getStartHour(), order.getEndHour()));
        // Commas gain a following space, so "A,B" is shown as "A, B".
        holder.types.setText(String.format(context.getString(R.string.order_planning_order_types), order.getTypes().replace(",", ", ")));

    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // context is set here and used by onBindViewHolder for strings and colours.
        context = recyclerView.getContext();
    }

    class OrderItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.alarm_icon) ImageView icon;
        @BindView(R.id.scheduled_order_time) TextView time;
        @BindView(R.id.scheduled_order_type) TextView types;
        OrderItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    // Compares only the time of day (HH:mm) against the current time.
    private boolean isTimePassed(String nextOrderTime) {
        Boolean result = false;
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", LocaleResources.createSpanishLocale());
        // The current time is formatted to HH:mm and parsed back, so both values fall on the same
        // base day and only hours and minutes are compared.
        String currentTimeStr = hourFormat.format(Calendar.getInstance().getTime());
        try {
            Date nextOrderTimeDate = hourFormat.parse(nextOrderTime);
            Date currentTimeDate = hourFormat.parse(currentTimeStr);
            // The comparison is strict, so a time equal to the current minute counts as not yet
            // passed. A parse failure is logged and yields false.
            if (currentTimeDate.after(nextOrderTimeDate)){
                result = true;
            }
        } catch (ParseException e) {
            AppLog.logErrorMessage("PARSE Exception", e);
        }
        return result;
    }


}
