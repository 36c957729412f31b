package com.zalterix.rental.client.widget.dialog;

/**
 * Base class of the wheel adapters.
 */
public abstract class AbstractWheelAdapter {
}
