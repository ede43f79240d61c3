package app.poi.schedule;

/**
 * The schedules screen's view model, under the name StationSchedulesViewModel and
 * StationScheduleComponent use for RideViewModel.
 */
public abstract class ScheduleViewModel extends RideViewModel {
}
