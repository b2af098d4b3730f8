// ACRA 4.9.2 filters what it reads (process name, logcat) with this platform interface, which
// Android 11 (API 30) took out of the SDK; without it ACRA.init fails at its first read.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
