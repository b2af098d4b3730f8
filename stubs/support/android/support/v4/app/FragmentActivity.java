// ACRA 4.9.2 is built against the old support library, which a Gradle build maps to AndroidX
// (Jetifier). This build has no Jetifier, so this one name stands in: ACRA's CrashReportDialog
// extends it, and reading @ReportsCrashes loads that class (the annotation's reportDialogClass).
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
