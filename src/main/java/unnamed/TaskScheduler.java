package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/** The app's RxJava 3 scheduler type. */
public abstract class TaskScheduler extends Scheduler {
}
