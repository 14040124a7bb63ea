// Plain stand-in for Google Play Services (outside code that cannot be had).
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
