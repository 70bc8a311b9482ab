package com.jalnezo.widget.todo.db.entities;

/**
 * One to-do of a to-do widget (serialId is the widget's serial id).
 */
public class ToDoItem {
    public String serialId;
    public String title;
    public long calendarTime;
    public int status;
    /**
     * Together with serialId, this picks the row that delete removes.
     */
    public long createTime;
}
