/*
 * Stand-in for libNativeImageProcessor.so, the native library that the photofilters AAR ships
 * (com.zomato.photofilters, not served by any registry). ImageFiltersActivity loads it by name
 * with System.loadLibrary; the stand-in filters run in Java, so it holds nothing to call.
 * The build compiles it with gcc into target/native (see pom.xml).
 */
int NativeImageProcessor_loaded(void) { return 1; }
