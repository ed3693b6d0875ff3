/*
 * Serializable object whose only behaviour is a fixed toString label.
 */
package com.norlavel.sign;

import java.io.Serializable;

final class CompletedNotification implements Serializable {
    @Override
    public String toString() {
        return "Notification=>Completed";
    }
}
