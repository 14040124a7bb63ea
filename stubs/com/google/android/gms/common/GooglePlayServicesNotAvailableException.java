// Stand-in for Play Services (outside code that cannot be had): thrown when Play Services is not on the device.
package com.google.android.gms.common;

/**
 * Carries no error code here, unlike Play Services, whose constructor takes one and keeps it in a
 * public errorCode field.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
}
