/*
 * Callback for consuming one purchase: successful, or onError with a message.
 */
package com.galtetec.googleplaysdk.callback;

public interface ConsumptionInterface {
    void successful();

    void onError(String err);
}
