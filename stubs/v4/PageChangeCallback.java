// Stand-in under the invented name v4.PageChangeCallback: the real ViewPager2.OnPageChangeCallback
// (an abstract class, Java-visible); it adds nothing.
package v4;

public abstract class PageChangeCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
}
