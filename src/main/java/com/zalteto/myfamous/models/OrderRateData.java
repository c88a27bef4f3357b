package com.zalteto.myfamous.models;

import java.io.Serializable;

/**
 * One entry of an order's rate_data. No screen reads its contents; it is Serializable because
 * OrderDetails travels in a Bundle and Order writes the list into a Parcel.
 */
public class OrderRateData implements Serializable {
}
