package se.soldaren.android.kabbel;

/** @brief Automatically generated class to check if we're in DEBUG mode
 * 
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
