package unnamed;

/**
 * @描述: {@link DispatchTask} 表示主线程上的调度任务; kind 12 (the only one created) reads the
 * search history words again after a search has saved its keyword.
 **/
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        WidgetSearchModel.loadHistoryWords((WidgetSearchModel) target);
    }
}
