package com.cylelin.dma_staff.eventbus;

/**
 * Posted when a chain of screens is done; screens that see it finished close.
 */
public class ClassFinishEvent {

    private final boolean finished;

    public ClassFinishEvent(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
