/*
 * Drives a three-column wheel picker (day, hour, half-hour slot) for choosing a rental start and
 * end time, one of which is active at a time. The constructor fixes the earliest selectable moment
 * in now, stores the incoming range and calls applySelection. applySelection sets the active side,
 * seeds selectedPositions and fills each column through refreshColumn. When a column turns, the
 * listener converts wheel positions to real values with columnOffset, rebuilds the later columns,
 * recomputes the active time through buildCalendar and updates the day-count title. Confirming
 * passes both times to TimeRangeListener only when the end is after the start.
 */
package com.zalterix.rental.operator.widget.dialog;

import android.content.Context;

import com.zalterix.rental.client.util.DateUtils;
import com.zalterix.rental.operator.util.DateDiffUtils;
import com.torvato.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeRangeDialog {

    private WheelPickerDialog picker;
    private Calendar now;
    private long startTime, endTime;
    private int todayIndex;
    private int minuteInterval = 10;
    private long selectedTime;
    /**
     * Holds the selected day offset, hour and minute slot as values rather than wheel indexes;
     * refreshColumn maps them back to positions.
     */
    private int[] selectedPositions = new int[3];
    private int startHour = 0;
    private int endHour = 23;
    private int minuteStep = 30;
    /**
     * This is computed from minuteStep when the object is created, so a step of 30 gives 2 slots
     * per hour, labelled 00 and 30. The field order matters for this initializer.
     */
    private int minuteSlots = 60 / minuteStep;
    private int currentHour;
    /**
     * The minute slot of now; for example, 14:45 gives slot 1.
     */
    private int currentMinuteSlot;

    private List<String> dayItems, hourItems, minuteItems;

    public TimeRangeDialog(Context context, String title, int type, long startTime, long endTime, int[] startPositions, final TimeRangeListener listener) {
        WheelPickerDialog.WheelConfig wheelConfig = new WheelPickerDialog.WheelConfig.WheelConfigBuilder(3, title).build();

        WheelPickerDialog.WheelSelectListener selectListener = new WheelPickerDialog.WheelSelectListener() {
            @Override
            public void onColumnChanged(int index, int position, WheelPickerDialog dialog) {
                // The changed column's value is stored first because refreshColumn and
                // columnOffset read it to pick the ranges of the later columns.
                selectedPositions[index] = columnOffset(index, position);
                for (int i = index + 1; i < 3; i++) {
                    refreshColumn(i);
                }
                // The positions come from the picker, so buildCalendar applies columnOffset again
                // to reach real values.
                Calendar selectCalendar = buildCalendar(picker.getSelectedPositions());
                if (picker.isStartSelected())
                    TimeRangeDialog.this.startTime = selectCalendar.getTimeInMillis();
                else
                    TimeRangeDialog.this.endTime = selectCalendar.getTimeInMillis();

                String diffDay = DateDiffUtils.calculateDays(TimeRangeDialog.this.startTime, TimeRangeDialog.this.endTime);
                picker.setDialogTitle(diffDay + "天");
                picker.setTimeText(DateDiffUtils.formatTime(selectCalendar.getTimeInMillis(),"MM-dd HH:mm"));
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(int[] selectedPositions) {
                if (listener != null) {
                    // An end time that is not after the start keeps the dialog open and shows a
                    // toast. With a null listener the dialog closes without this check.
                    if (TimeRangeDialog.this.endTime <= TimeRangeDialog.this.startTime) {
                        ToastUtils.showShort("还车时间需大于取车时间");
                        return;
                    }
                    listener.onTimeSelected(TimeRangeDialog.this.startTime, selectedPositions, TimeRangeDialog.this.endTime, selectedPositions);
                }
                picker.dismissDialog();
            }

            @Override
            public void onTypeSelected(final int type) {
                // Switching between the start and end tabs reseeds the columns, either from the
                // constructor's startPositions or from the newly active time.
                applySelection(type, startPositions);
            }
        };
        picker = new WheelPickerDialog(context, wheelConfig, selectListener);
        now = Calendar.getInstance();
        long nextHourMillis = DateUtils.getNextHourMillis(2);
        now.setTimeInMillis(nextHourMillis);
        // A time past the last bookable hour moves to the first hour of the next day at minute 0.
        if (now.get(Calendar.HOUR_OF_DAY) > endHour) {
            now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) + 1);
            now.set(Calendar.HOUR_OF_DAY, startHour);
            now.set(Calendar.MINUTE, 0);
        }
        currentHour = now.get(Calendar.HOUR_OF_DAY);
        currentMinuteSlot = now.get(Calendar.MINUTE) / minuteStep;
        this.endTime = endTime;
        this.startTime = startTime;
        picker.setStartTimeText(DateDiffUtils.formatTime(startTime, "MM-dd HH:mm"));
        picker.setEndTimeText(DateDiffUtils.formatTime(this.endTime, "MM-dd HH:mm"));

        String diffDay = DateDiffUtils.calculateDays(this.startTime, this.endTime);
        picker.setDialogTitle(diffDay + "天");

        applySelection(type, startPositions);

    }

    /**
     * Starts from a clone of now, so seconds and milliseconds carry over, then adds the day offset
     * and sets the hour and minute. For example, positions {1,2,0}, when the stored day is not the
     * todayIndex day, give 02:00 on the day after now.
     */
    public Calendar buildCalendar(int[] positions) {
        Calendar tmp = (Calendar) now.clone();

        tmp.add(Calendar.DATE, columnOffset(0, positions[0]));
        tmp.set(Calendar.HOUR_OF_DAY, columnOffset(1, positions[1]));
        tmp.set(Calendar.MINUTE, columnOffset(2, positions[2]) * minuteStep);

        return tmp;
    }

    private void applySelection(int type, int[] startPositions) {
        // Type 1 makes the start time active, and any other value makes the end time active. A
        // time earlier than now is raised to now.
        if (type == 1) {
            selectedTime = startTime;
            picker.setStartSelected(true);
        } else {
            selectedTime = endTime;
            picker.setStartSelected(false);
        }
        if (selectedTime < now.getTimeInMillis()) {
            selectedTime = now.getTimeInMillis();
        }

        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTimeInMillis(selectedTime);
        // Supplied positions are copied as they are and need at least three entries.
        if (startPositions != null && startPositions.length > 0) {
            selectedPositions[0] = startPositions[0];
            selectedPositions[1] = startPositions[1];
            selectedPositions[2] = startPositions[2];
        } else {
            // Whole days from the first day, also across a month boundary.
            Calendar firstDay = (Calendar) selectCalendar.clone();
            // firstDay keeps the selected time of day but takes now's date, so the gap is whole
            // days, and rounding absorbs 23- or 25-hour days. For example, now on Jan 31 and a
            // selection on Feb 2 at 10:00 give 2.
            firstDay.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
            selectedPositions[0] = Math.round((selectCalendar.getTimeInMillis() - firstDay.getTimeInMillis()) / 86_400_000f);
            selectedPositions[1] = selectCalendar.get(Calendar.HOUR_OF_DAY) - startHour;
            // For example, minute 45 with a step of 30 gives slot 1.
            selectedPositions[2] = (selectCalendar.get(Calendar.MINUTE)) / minuteStep;
        }

        dayItems = new ArrayList<>();
        hourItems = new ArrayList<>();
        minuteItems = new ArrayList<>();
        refreshColumn(0);
        refreshColumn(1);
        refreshColumn(2);
    }

    private int columnOffset(int index, int position) {
        if (index == 0) {
            return position;
        } else if (index == 1) {
            // On the todayIndex day the hour column starts at currentHour, so currentHour 15 and
            // position 2 give hour 17. On other days it starts at startHour.
            return position + (selectedPositions[0] == todayIndex ? currentHour : startHour);
        } else if (index == 2) {
            // Minute slots start at currentMinuteSlot only on that day's current hour.
            return position + (selectedPositions[0] == todayIndex && selectedPositions[1] == currentHour ? currentMinuteSlot : 0);
        }
        return 0;
    }

    private String formatDay(int position) {
        Calendar tmp = (Calendar) now.clone();
        tmp.add(Calendar.DATE, columnOffset(0, position));
        return DateUtils.formatTimeOrToday(tmp.getTimeInMillis(),"MM-dd");
    }


    private void refreshColumn(int index) {
        if (index == 0) {
            // Lists 61 days, offsets 0 through 60 from now.
            for (int i = 0; i <= 60; i++) {
                dayItems.add(formatDay(i));
            }
            int position = Math.max(selectedPositions[0] - todayIndex, 0);
            picker.setColumnData(0, dayItems, position);
        } else if (index == 1) {
            int count = endHour - startHour + 1;
            if (selectedPositions[0] <= todayIndex) {
                // A column is rebuilt only when its item count changes, so turning the wheel
                // within the same range keeps its current position.
                if (hourItems.size() != count - currentHour) {
                    hourItems.clear();
                    for (int i = currentHour; i <= endHour; i++) {
                        hourItems.add(formatValue(i, "点"));
                    }
                    // Converts the stored hour back to a wheel index, clamped at 0 when it lies
                    // before currentHour.
                    int position = Math.max(selectedPositions[1] - currentHour, 0);
                    picker.setColumnData(1, hourItems, position);
                }
            } else {
                if (hourItems.size() != count) {
                    hourItems.clear();
                    for (int i = startHour; i <= endHour; i++) {
                        hourItems.add(formatValue(i, "点"));
                    }
                    int position = selectedPositions[1];
                    picker.setColumnData(1, hourItems, position);
                }
            }
        } else if (index == 2) {
            int count = minuteSlots - currentMinuteSlot;
            if (selectedPositions[0] <= todayIndex && selectedPositions[1] <= currentHour) {
                if (minuteItems.size() != count) {

                    minuteItems.clear();
                    for (int i = currentMinuteSlot; i < minuteSlots; i++) {
                        minuteItems.add(formatValue(i * minuteStep, "分"));
                    }
                    int position = Math.max(selectedPositions[2] - currentMinuteSlot, 0);
                    picker.setColumnData(2, minuteItems, position);
                }
            } else {
                if (minuteItems.size() != minuteSlots) {
                    minuteItems.clear();
                    for (int i = 0; i < minuteSlots; i++) {
                        minuteItems.add(formatValue(i * minuteStep, "分"));
                    }
                    int position = selectedPositions[2];
                    picker.setColumnData(2, minuteItems, position);
                }
            }
        }
    }

    private String formatValue(int value, String suffix) {
        // Pads single digits, so 5 becomes 05, followed by the suffix.
        return (value < 10 ? "0" : "") + value + suffix;
    }

    public void show() {
        picker.show();
    }

    public interface TimeRangeListener {
        /**
         * Receives the start and end times in epoch milliseconds along with the picker positions.
         */
        void onTimeSelected(long startTime, int[] startPositions, long endTime, int[] endPositions);
    }
}
