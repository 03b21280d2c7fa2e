/*
 * Stand-in for the payment service, which can't be had here: every payment answers unpaid, so the
 * plan stays as the server has it.
 */
package com.pelrito.pelrito.stub;

public final class Payment {
    public interface Result {
        void done(boolean paid);
    }

    private Payment() {}

    /** Starts a payment of amount for the package; the answer is always unpaid. */
    public static void start(String packageId, double amount, Result result) {
        result.done(false);
    }
}
