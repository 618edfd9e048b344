/*
 * Identifies a unit of work by its kind and a string ID.
 */
package com.alrotra.collector;

public interface SecurityTask
{
    TaskType getTaskType();
    String getTaskId();

    enum TaskType 
    {
        SECURE_PROCESS_AUTHENTICATION,
        TELNENOR_ACTIVATION
    }
}
