/*
 * Adds no methods to LoginInterfaceJson; it is a separate type for bindLogin's callback.
 */
package com.galtetec.loginsdk.callback;

public interface OnBindLoginInterface extends LoginInterfaceJson {
}
