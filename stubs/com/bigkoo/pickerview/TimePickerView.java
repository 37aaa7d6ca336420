/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served here). The app
 * only declares a field of this type and never builds or shows a picker, so the class has no
 * members. */
package com.bigkoo.pickerview;

public class TimePickerView {
}
