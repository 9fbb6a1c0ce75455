/*
 * Builds the weekly order planning list as a flat list of rows. Header rows, with a null date and
 * their text in the note, separate this week's days from next week's. Each day row shows a
 * formatted date and a nested list of its time slots. updateOrders rebuilds the whole list from
 * the day schedules, inserting headers, then refreshes and animates the RecyclerView. It uses the
 * context and recyclerView captured in onAttachedToRecyclerView, so the adapter must be attached
 * before updateOrders is called.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import baseapp.dia.es.baseapp.data.responses.DTO.DaySchedule;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderTimeSlot;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.di.LocaleResources;

import com.dia.comercial.franquicias.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OrderPlanningOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private ArrayList<DaySchedule> items;
    /**
     * View type ids; getItemViewType and onCreateViewHolder must agree on them.
     */
    private final int headerViewType = 0;
    private final int ordersViewType = 1;

    private RecyclerView recyclerView;
    private Context context;

    OrderPlanningOrdersAdapter() {
        items = new ArrayList<>();
    }

    void updateOrders(ArrayList<DaySchedule> daySchedules) {
        // The list is rebuilt from scratch. Each input day becomes a new DaySchedule carrying its
        // date, its slots and a computed label.
        items = new ArrayList<>();
        for (int i = 0; i < daySchedules.size(); i++) {
            DaySchedule daySchedule = new DaySchedule();
            // Schedule dates arrive in seconds since the epoch.
            Date scheduleDate = new Date (
                    TimeUnit.MILLISECONDS.convert(daySchedules.get(i).getDate(), TimeUnit.SECONDS));
            // The first day always gets a header, this week or next week according to its own
            // date. Later days add a next-week header only where the week changes. Example, with
            // Monday as the first day of the week: Tue and Thu of this week plus Mon of next week
            // give header this week, Tue, Thu, header next week, Mon.
            if (i == 0) {
                if (!isNextWeek(scheduleDate)){
                    String thisWeek = context.getString(R.string.this_week);
                    addHeader(thisWeek);
                }else{
                    String nextWeek = context.getString(R.string.next_week);
                    addHeader(nextWeek);
                }

            } else {
                Date previousScheduleDate = new Date(
                        TimeUnit.MILLISECONDS.convert(daySchedules.get(i - 1).getDate(), TimeUnit.SECONDS));
                if (isNextWeek(scheduleDate) && !isNextWeek(previousScheduleDate)){
                    String nextWeek = context.getString(R.string.next_week);
                    addHeader(nextWeek);
                }
            }
            daySchedule.setLabel(formatDateLabel(scheduleDate));
            daySchedule.setDate(daySchedules.get(i).getDate());
            daySchedule.setSlots(daySchedules.get(i).getSlots());
            items.add(daySchedule);

        }
        // The data is swapped all at once, so the whole list is redrawn and the layout animation
        // replayed.
        this.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    // Header rows carry no date.
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getDate() == null ? headerViewType : ordersViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
            DaySchedule item = items.get(adapterPosition);
        // A fresh layout manager and hours adapter are built on every day-row bind, so a recycled
        // row never shows the slots of the day it held before. getSlots must return an ArrayList
        // for the cast to succeed.
        if (holder instanceof HeaderPlanningItemViewHolder) {
            ((HeaderPlanningItemViewHolder) holder).header.setText(item.getNote());
        } else if (holder instanceof OrdersPlanningItemViewHolder){
            ((OrdersPlanningItemViewHolder) holder).date.setText(item.getLabel());
            ((OrdersPlanningItemViewHolder) holder).recyclerView.setHasFixedSize(true);
            ((OrdersPlanningItemViewHolder) holder).recyclerView.setLayoutManager(
                    new NonScrollingLayoutManager(this, context));
            ((OrdersPlanningItemViewHolder) holder).hoursAdapter = new OrderPlanningOrderHoursAdapter((ArrayList<OrderTimeSlot>) item.getSlots());
            ((OrdersPlanningItemViewHolder) holder).recyclerView.setAdapter(((OrdersPlanningItemViewHolder) holder).hoursAdapter);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.planning_header, parent, false);
            return new HeaderPlanningItemViewHolder(view);
        }else if(viewType == ordersViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_planning_item, parent, false);
            return new OrdersPlanningItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // context and recyclerView are needed by updateOrders, formatDateLabel and
        // onBindViewHolder.
        context = recyclerView.getContext();
        this.recyclerView = recyclerView;
    }


    /**
     * Checks whether the date falls on or after the start of next week; week boundaries follow the
     * default locale's first day of the week, and any later week counts as next week.
     */
    private boolean isNextWeek(Date scheduleDate) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Moves today to the start of next week. Example with Monday first: on Wednesday
        // (DAY_OF_WEEK 4, first day 2) the offset is 7 - 2 = 5, giving Monday. On Monday it is 7 -
        // 0 = 7, the following Monday, never today.
        today.add(Calendar.DATE,
                7 - (today.get(Calendar.DAY_OF_WEEK) - today.getFirstDayOfWeek() + 7) % 7);
        Calendar schedule = Calendar.getInstance();
        schedule.setTime(scheduleDate);
        // A date exactly at that midnight counts as next week.
        return !schedule.before(today);
    }

    private void addHeader(String header) {
        DaySchedule daySchedule = new DaySchedule();
        // The null date is what getItemViewType uses to mark a header row.
        daySchedule.setDate(null);
        daySchedule.setLabel(null);
        daySchedule.setNote(header);
        items.add(daySchedule);
    }

    private String formatDateLabel(Date date) {

        SimpleDateFormat formatMonth = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());
        SimpleDateFormat formatDay = new SimpleDateFormat("EEEE", LocaleResources.createSpanishLocale());

        String day;
        // Today and tomorrow get fixed strings; other days use the weekday name with its first
        // letter upper-cased.
        if(DateUtils.isToday(date.getTime())){
            day = context.getString(R.string.today);
        } else if (isTomorrow(date)){
            day = context.getString(R.string.tomorrow);
        } else {
            day = formatDay.format(date);
            day = day.substring(0, 1).toUpperCase() + day.substring(1);
        }

        String month = formatMonth.format(date);
        // The month name is capitalised and cut to three letters, so the date part reads as
        // two-digit day, short month and four-digit year. These substrings need weekday names of
        // at least one letter and month names of at least three.
        month = month.substring(0, 1).toUpperCase() + month.substring(1);

        String dateFormat = String.format("%s %s %s",
                DateFormat.format("dd", date),
                month.substring(0,3),
                DateFormat.format("yyyy", date).toString());
        
        return String.format(context.getString(R.string.order_planning_truck_item_date),
                day, dateFormat);

    }

    /**
     * Moves the date back one day and asks DateUtils.isToday, so any time on the day after today
     * yields true.
     */
    private boolean isTomorrow(Date selectedDate){
        boolean result = false;
        Calendar today = Calendar.getInstance();
        today.setTime(selectedDate);
        today.add(Calendar.DATE,-1);
        if (DateUtils.isToday(today.getTimeInMillis())){
            result = true;
        }
        return result;
    }


    class HeaderPlanningItemViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.header_planning) TextView header;

        HeaderPlanningItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class OrdersPlanningItemViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.date_truckPlanning_item) TextView date;
        @BindView(R.id.rv_scheduled_orders) RecyclerView recyclerView;
        /**
         * Replaced on each bind by onBindViewHolder.
         */
        private OrderPlanningOrderHoursAdapter hoursAdapter;

        OrdersPlanningItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
