// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.common.internal;

/** Client settings, handed on to the clients unread. */
public class zzg {
}
