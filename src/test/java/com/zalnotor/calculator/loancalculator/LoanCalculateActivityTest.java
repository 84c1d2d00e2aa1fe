/*
 * Drives the loan calculator's three pager pages (commercial at 0, housing fund at 1, combined at
 * 2) by typing, clicking and picking from dialogs. It then checks the intent each page starts and
 * the result screen built from that intent. The helpers share the activity field: page shows a
 * position and returns its fragment's view. click and pick idle the main looper so the next
 * debounced click is taken. result builds the intent's result activity and polls until its loading
 * dialog closes. Messages are checked by searching the window for a TextView with exactly that
 * text.
 */
package com.zalnotor.calculator.loancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnotor.calculator.R;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class LoanCalculateActivityTest {
    /**
     * As a field initializer this gives every test method its own activity, already through the
     * full Robolectric lifecycle.
     */
    private final LoanCalculateActivity activity = Robolectric.buildActivity(LoanCalculateActivity.class).setup().get();

    /**
     * butterknife's debounced clicks are taken again once a main-looper message has run; a test
     * that ended right after such a click (in any class) leaves that message dropped.
     */
    @Before
    public void takeClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static; setting it before each test makes clicks
        // work whatever an earlier test left behind.
        enabled.setBoolean(null, true);
    }

    /** The page at a pager position, shown. */
    private View page(int position) {
        // smoothScroll false switches pages at once, and idling the looper lets the pager create
        // and attach the page's fragment.
        activity.binding.viewPager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).requireView();
    }

    /**
     * setText still fires the field's TextWatchers, so derived fields such as the down payment
     * update at once.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole decor view, so ids from any part of the activity's window are found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks as a finger would; the debounced listeners take the next click once the looper ran. */
    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens a picker and picks the option at index. */
    private static void pick(View page, int id, int index) {
        click(page, id);
        // The first ListView in the latest dialog's window is taken as the picker's list.
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        // A null view is passed, with the index as both position and row id.
        list.performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, parent before children; returns the first match in child order, or null when
     * none matches.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A bar still up from an earlier screen is first hidden, as the clock runs on. */
    private boolean showsMessage(String message) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Matches exact text only, so a message differing in any character is not found.
        return find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && message.equals(((TextView) v).getText().toString())) != null;
    }

    private Intent started() {
        // Removes and returns the next started intent, or null when none was started, which the
        // validation tests rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the result screen the intent names and waits for its computation. */
    private static Activity_Result_Combination result(Intent intent) throws Exception {
        // The result class is read from the intent, so any subclass of Activity_Result_Combination
        // a page starts can be built here.
        Class<? extends Activity_Result_Combination> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity_Result_Combination.class);
        Activity_Result_Combination result = Robolectric.buildActivity(type, intent).setup().get();
        // The computation is not finished when setup returns, so this polls at most 1000 times, 10
        // ms apart (about 10 s), running main-looper work each round.
        for (int i = 0; i < 1000 && result.loadingDialog.isShowing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result;
    }

    /** The result of a loan of 100 (10,000 yuan) with the defaults of a single loan's page. */
    private Activity_Result_Combination resultOf100(int position) throws Exception {
        View page = page(position);
        type(page, R.id.Commercial_Mortgage_EditText, "100");
        // Term and rate stay at the page's defaults.
        click(page, R.id.startCalculate);
        return result(started());
    }

    @Test
    public void tabsChoosePagesAndBackCloses() {
        // The tabs are clicked, not the pager, so this checks each tab's listener; after choosing
        // page 1 the red text is checked on cptTab.
        activity.findViewById(R.id.providentTab).performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.base_red), activity.binding.cptTab.getCurrentTextColor());
        activity.findViewById(R.id.combinationTab).performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        activity.findViewById(R.id.commercialTab).performClick();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void commercialLoanGivesEqualInstalmentsAndPrincipal() throws Exception {
        // 100 in units of 10,000 yuan is a loan of 1,000,000 yuan.
        Activity_Result_Combination result = resultOf100(0);
        assertEquals(LoanResultActivity.class, result.getClass());
        // 1,000,000 yuan over 360 months at 4.9%: 5307.27 a month
        assertEquals("5,307.3元", text(result, R.id.total_payment));
        assertEquals("910,616.2", text(result, R.id.total_interest));
        assertEquals("30", text(result, R.id.months));
        // Equal principal: the first month repays 1,000,000 / 360 ≈ 2,777.78 of principal plus
        // 1,000,000 × 4.9% / 12 ≈ 4,083.33 of interest, 6,861.1 in all. The label then names the
        // first month's payment.
        result.findViewById(R.id.principal_payment_tab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("6,861.1元", text(result, R.id.total_payment));
        assertEquals("首月月供", text(result, R.id.payment_type_label));
        result.findViewById(R.id.back_btn).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void housingFundPageUsesItsOwnRate() throws Exception {
        // The same 1,000,000 over 360 months at the housing fund's 3.25% is 4,352.1 a month.
        assertEquals("4,352.1元", text(resultOf100(1), R.id.total_payment));
    }

    @Test
    public void zeroAmountShowsItsMessage() {
        // An empty amount reads as 0, so nothing starts and the message that the amount cannot be
        // 0 appears.
        click(page(0), R.id.startCalculate);
        assertNull(started());
        assertTrue(showsMessage("贷款金额不能为0"));
    }

    @Test
    public void pickerChangesTermAndRate() {
        View page = page(0);
        // Index 10 of the term picker is 20 years; index 0 of the rate picker is the base rate at
        // 90%, 4.9% × 0.9 = 4.41%.
        pick(page, R.id.Commercial_Time_Spinner, 10);
        pick(page, R.id.Commercial_Rate_TextView, 0);
        assertEquals("20年", text(page, R.id.Commercial_Time_Spinner));
        assertEquals("基准利率9折(4.41%)", text(page, R.id.Commercial_Rate_TextView));
        type(page, R.id.Commercial_Mortgage_EditText, "100");
        click(page, R.id.startCalculate);
        Intent intent = started();
        // Term and rate travel as strings: the years, and the percentage without its sign.
        assertEquals("20", intent.getStringExtra("time"));
        assertEquals("4.41", intent.getStringExtra("rate"));
    }

    @Test
    public void housePriceModeLendsPriceLessDownPayment() {
        for (int position = 0; position < 2; position++) {
            View page = page(position);
            // Option 1 of the method picker shows the area for house price and down payment.
            pick(page, R.id.Commercial_CalculationMethod_Spinner, 1);
            assertEquals(View.VISIBLE, page.findViewById(R.id.Commercial_Dynamic_Area).getVisibility());
            type(page, R.id.Commercial_AreaSum_EditText, "100");
            // A down payment of 3 on a price of 100 gives 30.00, so the figure is read as tenths
            // of the price, and 100 − 30 = 70 is lent.
            type(page, R.id.Commercial_FirstPay_Spinner, "3");
            assertEquals("30.00", text(page, R.id.Commercial_Pay_EditText));
            click(page, R.id.startCalculate);
            assertEquals(70.0, Double.parseDouble(started().getStringExtra("mortgage")), 1e-9);
        }

        View combined = page(2);
        pick(combined, R.id.CombinationCalculationMethodSpinner, 1);
        type(combined, R.id.CombinationAreaSumEditText, "2000");
        type(combined, R.id.CombinationAreaFirstPaySpinner, "7");
        // 7 tenths of 2000 is 1,400.00, shown with a thousands separator.
        assertEquals("1,400.00", text(combined, R.id.CombinationAreaPayEditText));
        type(combined, R.id.HAFMortgageEditText, "400");
        type(combined, R.id.Commercial_Mortgage_EditText, "200");
        click(combined, R.id.startCalculate);
        // Both 400 + 200 and 2000 − 1,400 give 600, sent as the string "600.0".
        assertEquals("600.0", started().getStringExtra("mortgage"));
    }

    @Test
    public void combinedPartsThatAddUpGiveTheSummedSchedule() throws Exception {
        View page = page(2);
        // Index 20 of the housing fund's term picker is 10 years, and the commercial part's term
        // follows it.
        pick(page, R.id.HAFTimeSpinner, 20);
        assertEquals("10年", text(page, R.id.Commercial_Time_Spinner));
        // The parts 60 + 40 equal the total 100, so the check passes.
        type(page, R.id.CombinationMortgageEditText, "100");
        type(page, R.id.HAFMortgageEditText, "60");
        type(page, R.id.Commercial_Mortgage_EditText, "40");
        click(page, R.id.startCalculate);
        Activity_Result_Combination result = result(started());
        // 600,000 at 3.25% and 400,000 at 4.9% over 10 years
        assertEquals("10,086.2元", text(result, R.id.total_payment));
        // The adapter's view at position 1 is built directly, without laying out the list, and is
        // the first period's row.
        View firstMonth = result.equalPaymentList.getAdapter().getView(1, null, result.equalPaymentList);
        assertTrue(text(firstMonth, R.id.schedule_period).endsWith(",1期"));
        // Both parts are equal instalments over the same term, so every month pays the same
        // combined total.
        assertEquals("10,086.2", text(firstMonth, R.id.schedule_payment));
    }

    @Test
    public void combinedPartsAreCheckedAgainstTheTotal() {
        View page = page(2);
        // 30 + 10 ≠ 50, so the start is refused with the message that the two parts' sum does not
        // match the loan amount.
        type(page, R.id.CombinationMortgageEditText, "50");
        type(page, R.id.HAFMortgageEditText, "30");
        type(page, R.id.Commercial_Mortgage_EditText, "10");
        click(page, R.id.startCalculate);
        assertNull(started());
        assertTrue(showsMessage("公积金金额和商贷金额的总和与贷款金额不一致"));

        // These decimals have no exact binary double form, yet the start must still go through.
        type(page, R.id.CombinationMortgageEditText, "40.4");
        type(page, R.id.HAFMortgageEditText, "30.1");
        type(page, R.id.Commercial_Mortgage_EditText, "10.3");
        click(page, R.id.startCalculate);
        assertNotNull(started());
    }

    /** A lone "." is what a finger leaves on the way to ".5"; a field holding it reads as 0. */
    @Test
    public void aLoneDotReadsAsZero() {
        for (int position = 0; position < 2; position++) {
            View page = page(position);
            // A click with the lone dot must not start anything. The single assertNull at the end
            // covers every click here, since any started intent would still be queued.
            type(page, R.id.Commercial_Mortgage_EditText, ".");
            click(page, R.id.startCalculate);
            pick(page, R.id.Commercial_CalculationMethod_Spinner, 1);
            type(page, R.id.Commercial_AreaSum_EditText, "100");
            type(page, R.id.Commercial_FirstPay_Spinner, ".");
            // .5 tenths of 100 gives 5.00.
            type(page, R.id.Commercial_FirstPay_Spinner, ".5");
            assertEquals("5.00", text(page, R.id.Commercial_Pay_EditText));
        }
        View combined = page(2);
        type(combined, R.id.CombinationMortgageEditText, ".");
        click(combined, R.id.startCalculate);
        pick(combined, R.id.CombinationCalculationMethodSpinner, 1);
        type(combined, R.id.CombinationAreaSumEditText, "100");
        type(combined, R.id.CombinationAreaFirstPaySpinner, ".");
        type(combined, R.id.CombinationAreaFirstPaySpinner, ".5");
        assertEquals("5.00", text(combined, R.id.CombinationAreaPayEditText));
        assertNull(started());
    }

    @Test
    public void eachHelpOpensTheHelpScreen() {
        // All three pages use the id CommercialHelp for their help button.
        for (int position = 0; position < 3; position++) {
            click(page(position), R.id.CommercialHelp);
            assertEquals(LoanHelpActivity.class.getName(), started().getComponent().getClassName());
        }
        // The help screen is built on its own; the started intents were only checked by class
        // name.
        LoanHelpActivity help = Robolectric.buildActivity(LoanHelpActivity.class).setup().get();
        assertEquals("贷款帮助", text(help, R.id.title_text));
        click(help.getWindow().getDecorView(), R.id.title_back);
        assertTrue(help.isFinishing());
    }
}
