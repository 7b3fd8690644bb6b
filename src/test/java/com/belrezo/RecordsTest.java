/*
 * Drives the home activity under Robolectric the way a user would. Tests write records straight
 * through the SqlUtil singletons or through the entry screens' keypad and category grid. Then they
 * bring the home screen back with a pause and resume, and check the expense, income and history
 * pages against the stored tables. Helpers find a page by searching the activity's fragments and
 * one level of their children, and they build list rows straight from the adapters. The time keys
 * share the current-month prefix held in month, so the saved rows land in what the pages show as
 * this month.
 */
package com.belrezo;

import static com.belrezo.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.belrezo.Bean.BudgetBean;
import com.belrezo.Bean.BudgetBeanSqlUtil;
import com.belrezo.Bean.HistoryBean;
import com.belrezo.Bean.HistoryBeanSqlUtil;
import com.belrezo.Bean.IncomeBean;
import com.belrezo.Bean.IncomeBeanSqlUtil;
import com.belrezo.Bean.OutBean;
import com.belrezo.Bean.OutBeanSqlUtil;
import com.belrezo.Ui.Fragment.HistoryFragment;
import com.belrezo.Ui.HomeActivity.HomeActivity;
import com.belrezo.Ui.HomeActivity.IncomeActivity;
import com.belrezo.Ui.HomeActivity.OutActivity;
import com.belrezo.Ui.TopFragment.IncomeFragment;
import com.belrezo.Ui.TopFragment.OutFragment;
import com.belrezo.Utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Expenses, income, the budget and the history, kept and shown through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * The two tables line up by index, so a character's place in KEYS picks its keypad button:
     * "12.5" taps id_one, id_two, id_point, id_five. A character not in KEYS gives indexOf -1 and
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final String KEYS = "0123456789.";
    private static final int[] KEY_IDS = {R.id.id_zero, R.id.id_one, R.id.id_two, R.id.id_three, R.id.id_four,
            R.id.id_five, R.id.id_six, R.id.id_seven, R.id.id_eight, R.id.id_nine, R.id.id_point};

    /**
     * Rebuilt by openHome; back() drives its lifecycle to return to the home screen.
     */
    private ActivityController<HomeActivity> home;
    private String month;

    /**
     * Runs before each test, and the locale tests call it again after changing the default locale
     * so the screen and month are built under that locale.
     */
    @Before
    public void openHome() {
        // The first 8 characters are the four-digit year, 年, the two-digit month and 月, the same
        // prefix the stored time keys start with (checked by
        // monthKeyIsTheTimeTheEntryScreensSave).
        month = TimeUtils.getTime().substring(0, 8);
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached when a test begins.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /** A tab of the Quick page, or the page the bottom bar shows. */
    private Fragment page(Class<? extends Fragment> type) {
        // Searches only two levels: the activity's own fragments, then the child fragments of
        // each. The first match wins, and a page that isn't attached fails the test with an
        // AssertionError rather than a null.
        for (Fragment shown : home.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return shown;
            }
            for (Fragment tab : shown.getChildFragmentManager().getFragments()) {
                if (type.isInstance(tab)) {
                    return tab;
                }
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private View view(Class<? extends Fragment> type, int id) {
        // getView() is non-null only while the page is created; a missing id gives null, and that
        // fails at the caller's cast or tap.
        return page(type).getView().findViewById(id);
    }

    private String text(Class<? extends Fragment> type, int id) {
        return ((TextView) view(type, id)).getText().toString();
    }

    /** Comes back to the home screen from another. */
    private void back() {
        // Tests that write through the SqlUtil helpers call this afterwards, so the pages show
        // those rows on resume.
        home.pause().resume();
        idle();
    }

    /** Row `position` of the list, as its adapter makes it. */
    private View row(Class<? extends Fragment> type, int list, int position) {
        AdapterView<?> listView = (AdapterView<?>) view(type, list);
        // Passing null asks the adapter for a fresh row, not a recycled one, and the row is not
        // attached to the list. Since tap asserts that performClick returns true, a row tapped
        // this way must carry its own click listener.
        return listView.getAdapter().getView(position, null, listView);
    }

    private int rows(Class<? extends Fragment> type, int list) {
        // Counts what the adapter holds, not the child views the list has laid out.
        return ((AdapterView<?>) view(type, list)).getAdapter().getCount();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** On an entry screen: types the amount on the keypad, picks a category and saves. */
    private static void enter(Activity entry, String amount, int category) {
        for (char key : amount.toCharArray()) {
            // Each character is one keypad press, so a malformed amount such as "1..5" reaches the
            // screen exactly as typed.
            tap(entry.findViewById(KEY_IDS[KEYS.indexOf(key)]));
        }
        // A negative category skips the grid, which leaves the entry without a title.
        if (category >= 0) {
            AdapterView<?> grid = entry.findViewById(R.id.id_gridview);
            // Position 0 gives the title 餐饮 on the expense screen and 工资 on the income screen, as
            // the tests below read back.
            tap(grid.getAdapter().getView(category, null, grid));
        }
        // Saving happens only here, after the amount and category are set.
        tap(entry.findViewById(R.id.id_add));
    }

    private void addOut(String amount, int category) throws Exception {
        tap(view(OutFragment.class, R.id.id_add));
        OutActivity entry = openNext();
        enter(entry, amount, category);
        // A successful save shows this toast and finishes the entry screen; back() then resumes
        // home so the new row is listed.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        back();
    }

    /**
     * Same path as addOut, but checks only that the income screen finishes.
     */
    private void addIncome(String amount, int category) throws Exception {
        tap(view(IncomeFragment.class, R.id.id_add));
        IncomeActivity entry = openNext();
        enter(entry, amount, category);
        assertTrue(entry.isFinishing());
        back();
    }

    /** An expense saved earlier this month (or in another month), as the entry screen saves it. */
    private static void savedOut(String time, String title, String money) {
        // A null id makes a new row, and the entry screen pairs each expense with a history row
        // under the same time key. The history row has income "0", a null income title and this
        // amount and title as the expense. Edits and deletes find both rows by that time.
        OutBeanSqlUtil.getInstance().add(new OutBean(null, time, title, "", money));
        HistoryBeanSqlUtil.getInstance().add(new HistoryBean(null, time, "0", null, money, title));
    }

    private static void savedIncome(String time, String title, String money) {
        // The mirror of savedOut: the history row carries the amount as income, with "0" and null
        // on the expense side.
        IncomeBeanSqlUtil.getInstance().add(new IncomeBean(null, time, title, "", money));
        HistoryBeanSqlUtil.getInstance().add(new HistoryBean(null, time, money, title, "0", null));
    }

    private static void confirm(int button) {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Picks a month in the date picker the view opens. */
    private static void pickMonth(View picker, int year, int month) {
        // month is zero-based, as in Calendar: (2020, 4) shows "2020年05月". The day is fixed at 1,
        // since only year and month are read back.
        tap(picker);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addedExpensesShowNewestFirstWithTheirSums() throws Exception {
        // The rows saved before the test need back() to appear; with no budget saved, the budget
        // label shows its prompt text.
        savedOut(month + "01日08时00分00秒", "交通出行", "3");
        back();
        assertEquals("输入预算", text(OutFragment.class, R.id.id_budget));
        addOut("12.5", 0);

        // Newest first: the 12.5 entry added now is row 0 and the earlier 3 is row 1. The sum is
        // 12.5 + 3 = 15.5, and with no budget the remaining amount is 0 - 15.5, shown with the
        // over-budget line.
        assertEquals(2, rows(OutFragment.class, R.id.id_expend_listview));
        View newest = row(OutFragment.class, R.id.id_expend_listview, 0);
        assertEquals("餐饮", text(newest, R.id.id_title));
        assertEquals("12.5", text(newest, R.id.id_money));
        assertEquals("交通出行", text(row(OutFragment.class, R.id.id_expend_listview, 1), R.id.id_title));
        assertEquals("2", text(OutFragment.class, R.id.id_num));
        assertEquals("15.5", text(OutFragment.class, R.id.id_sum));
        assertEquals("15.5", text(OutFragment.class, R.id.id_out));
        assertEquals("输入预算", text(OutFragment.class, R.id.id_budget));
        assertEquals("-15.5\n支出已超预算", text(OutFragment.class, R.id.id_useful));
        // Index 1, because the history row from savedOut was stored first.
        HistoryBean history = HistoryBeanSqlUtil.getInstance().searchAll().get(1);
        assertEquals("12.5", history.getOut());
        assertEquals("餐饮", history.getOutstyle());
    }

    @Test
    public void entryWithoutTitleOrAmountIsRefused() throws Exception {
        tap(view(OutFragment.class, R.id.id_add));
        OutActivity entry = openNext();
        // An amount without a category is refused for lacking a title.
        enter(entry, "5", -1);
        assertEquals("请输入项目标题", ShadowToast.getTextOfLatestToast());
        // id_del removes the last typed character, leaving the amount empty here.
        tap(entry.findViewById(R.id.id_del));
        enter(entry, "", 2);
        assertEquals("请输入支出金额", ShadowToast.getTextOfLatestToast());
        // The category picked above stays chosen, so only the malformed amount is refused.
        enter(entry, "1..5", -1);
        assertEquals("请输入支出金额", ShadowToast.getTextOfLatestToast());
        assertFalse(entry.isFinishing());
        tap(view(IncomeFragment.class, R.id.id_add));
        IncomeActivity income = openNext();
        // The income screen refuses a bare point with the same toast text as the expense screen.
        enter(income, ".", 0);
        assertEquals("请输入支出金额", ShadowToast.getTextOfLatestToast());
        assertFalse(income.isFinishing());
        // No refused entry reaches any of the three tables.
        assertTrue(OutBeanSqlUtil.getInstance().searchAll().isEmpty());
        assertTrue(IncomeBeanSqlUtil.getInstance().searchAll().isEmpty());
        assertTrue(HistoryBeanSqlUtil.getInstance().searchAll().isEmpty());
    }

    @Test
    public void editingAnExpenseSavesOverItAndItsHistory() throws Exception {
        String time = month + "02日09时30分00秒";
        savedOut(month + "01日08时00分00秒", "交通出行", "3");
        savedOut(time, "餐饮", "20");
        back();
        // Row 0 is the newer 02日 entry; opening it passes its time key as the "time" extra and
        // fills in its title and amount.
        tap(row(OutFragment.class, R.id.id_expend_listview, 0));
        OutActivity edit = openNext();
        assertEquals(time, edit.getIntent().getStringExtra("time"));
        assertEquals("餐饮", ((TextView) edit.findViewById(R.id.id_title)).getText().toString());
        assertEquals("20", ((TextView) edit.findViewById(R.id.id_money)).getText().toString());
        // Deleting one character of "20" leaves "2", and typing 5 makes "25"; category 1 changes
        // the title to 水果零食.
        tap(edit.findViewById(R.id.id_del));
        enter(edit, "5", 1);
        back();

        List<OutBean> outs = OutBeanSqlUtil.getInstance().searchAll();
        // The edit saves over the same record under the same time, so both tables still hold two
        // rows. The sum becomes 3 + 25 = 28.0.
        assertEquals(2, outs.size());
        assertEquals("25", outs.get(1).getMoney());
        assertEquals("水果零食", outs.get(1).getTitle());
        assertEquals(time, outs.get(1).getTime());
        List<HistoryBean> history = HistoryBeanSqlUtil.getInstance().searchAll();
        assertEquals(2, history.size());
        assertEquals("25", history.get(1).getOut());
        assertEquals("28.0", text(OutFragment.class, R.id.id_sum));
    }

    @Test
    public void deletingAnExpenseAsksThenRemovesItAndItsHistory() throws Exception {
        savedOut(month + "01日08时00分00秒", "交通出行", "3");
        savedOut(month + "02日09时30分00秒", "餐饮", "20");
        back();
        tap(row(OutFragment.class, R.id.id_expend_listview, 0).findViewById(R.id.id_del));
        // The negative button dismisses the dialog and keeps both records.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, OutBeanSqlUtil.getInstance().searchAll().size());

        tap(row(OutFragment.class, R.id.id_expend_listview, 0).findViewById(R.id.id_del));
        // The positive button deletes the newest row (餐饮, 20) together with its history row,
        // leaving the 3.0 entry.
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rows(OutFragment.class, R.id.id_expend_listview));
        assertEquals("交通出行", OutBeanSqlUtil.getInstance().searchAll().get(0).getTitle());
        assertEquals(1, HistoryBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("3.0", text(OutFragment.class, R.id.id_sum));
    }

    @Test
    public void budgetIsAskedSavedForThisMonthAndSpentFromIt() throws Exception {
        savedOut(month + "01日08时00分00秒", "交通出行", "30");
        back();
        tap(view(OutFragment.class, R.id.id_budget));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty input keeps the dialog open and shows the prompt toast; a lone "." is refused
        // the same way.
        tap(dialog.findViewById(R.id.id_sure));
        assertEquals("请输入您的预算", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.id_budget_input)).setText(".");
        tap(dialog.findViewById(R.id.id_sure));
        assertEquals("请输入您的预算", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.id_budget_input)).setText("100");
        tap(dialog.findViewById(R.id.id_sure));
        assertFalse(dialog.isShowing());
        // With a budget of 100 and 30 spent, the remaining amount is 100 - 30 = 70.0, drawn in
        // 0xFFFFFFFF.
        assertEquals("100", text(OutFragment.class, R.id.id_budget));
        assertEquals("70.0", text(OutFragment.class, R.id.id_useful));
        assertEquals(0xFFFFFFFF, ((TextView) view(OutFragment.class, R.id.id_useful)).getCurrentTextColor());

        addOut("80", 3);
        // After spending 80 more: 100 - (30 + 80) = -10.0, with the over-budget line and the
        // colour changed to 0xFFF6AA1E.
        assertEquals("-10.0\n支出已超预算", text(OutFragment.class, R.id.id_useful));
        assertEquals(0xFFF6AA1E, ((TextView) view(OutFragment.class, R.id.id_useful)).getCurrentTextColor());
    }

    @Test
    public void incomeIsAddedEditedAndDeletedWithCarryOver() throws Exception {
        // Records from an earlier month build the carry-over; this month gets an expense of 50 and
        // an income of 8.
        savedIncome("2020年05月01日08时00分00秒", "工资", "300.5");
        savedOut("2020年05月03日08时00分00秒", "餐饮", "100.2");
        savedOut(month + "01日08时00分00秒", "交通出行", "50");
        savedIncome(month + "01日09时00分00秒", "红包", "8");
        back();
        addIncome("1000", 0);
        // The carry-over is the earlier months' income minus their expenses: 300.5 - 100.2 =
        // 200.3. Only this month's two incomes are listed.
        assertEquals("200.3", text(IncomeFragment.class, R.id.id_budget));
        assertEquals(2, rows(IncomeFragment.class, R.id.id_expend_listview));
        assertEquals("工资", text(row(IncomeFragment.class, R.id.id_expend_listview, 0), R.id.id_title));
        assertEquals("1008.0", text(IncomeFragment.class, R.id.id_income));
        assertEquals("50.0", text(IncomeFragment.class, R.id.id_out));
        // The expected text is built by the same double arithmetic, so it matches however 200.3 +
        // 1008 - 50 rounds.
        assertEquals(Double.toString(200.3 + 1008 - 50), text(IncomeFragment.class, R.id.id_useful));

        tap(row(IncomeFragment.class, R.id.id_expend_listview, 1));
        IncomeActivity edit = openNext();
        assertEquals("红包", ((TextView) edit.findViewById(R.id.id_title)).getText().toString());
        // Typing 0 after the stored "8" makes "80"; the sum becomes 1000 + 80 = 1080.0.
        enter(edit, "0", -1);
        back();
        assertEquals("1080.0", text(IncomeFragment.class, R.id.id_sum));
        // Five history rows (four saved directly plus the one added): the edit overwrote the row
        // under its time key instead of adding one.
        assertEquals(5, HistoryBeanSqlUtil.getInstance().searchAll().size());
        assertEquals("80", HistoryBeanSqlUtil.getInstance().searchOne(month + "01日09时00分00秒").getIncome());

        // Row 1 is the edited 红包 entry; deleting it also removes its history row.
        tap(row(IncomeFragment.class, R.id.id_expend_listview, 1).findViewById(R.id.id_del));
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rows(IncomeFragment.class, R.id.id_expend_listview));
        assertNull(HistoryBeanSqlUtil.getInstance().searchOne(month + "01日09时00分00秒"));
    }

    @Test
    public void historyShowsThisMonthWithTotalsAndPicksMonths() throws Exception {
        // An Arabic default locale, whose number formatting can use non-Latin digits, so any
        // locale-dependent formatting would break the asserted texts. Reopening home builds the
        // screen under it.
        Locale.setDefault(new Locale("ar"));
        openHome();
        savedOut("2020年05月03日08时00分00秒", "餐饮", "7");
        savedIncome(month + "01日09时00分00秒", "工资", "10");
        savedOut(month + "02日08时00分00秒", "交通出行", "25.5");
        // Switches the bottom bar to the history page, as a tap on its item would.
        home.get().<android.support.design.widget.BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.id_history);
        idle();
        Class<HistoryFragment> history = HistoryFragment.class;
        assertEquals(month, text(history, R.id.id_time));
        // Only this month's two rows; the 2020年05月 expense is left out. Row 0 is the earlier
        // income at 01日09时.
        assertEquals(2, rows(history, R.id.id_listview));
        View income = row(history, R.id.id_listview, 0);
        // The row shows the day, hour and minute part of its time key, and an income row hides the
        // expense side.
        assertEquals("01日09时00分", text(income, R.id.id_time));
        assertEquals("10", text(income, R.id.id_income));
        assertEquals("", text(income, R.id.id_out));
        assertEquals(View.GONE, income.findViewById(R.id.id_imgout).getVisibility());
        assertEquals("10.0", text(history, R.id.id_add_income));
        assertEquals("25.5", text(history, R.id.id_add_out));
        // The balance is income minus expenses: 10 - 25.5 = -15.5, drawn in 0xFFFF0000.
        assertEquals("-15.5", text(history, R.id.id_sum));
        assertEquals(0xFFFF0000, ((TextView) view(history, R.id.id_sum)).getCurrentTextColor());

        // Month index 4 selects 2020年05月, whose only row is the 7 expense: out 7.0 and balance
        // -7.0.
        pickMonth(view(history, R.id.id_time), 2020, 4);
        assertEquals("2020年05月", text(history, R.id.id_time));
        assertEquals(1, rows(history, R.id.id_listview));
        assertEquals("7.0", text(history, R.id.id_add_out));
        assertEquals("-7.0", text(history, R.id.id_sum));

        // A month with no rows shows the empty-month toast and leaves the balance blank.
        pickMonth(view(history, R.id.id_time), 2021, 10);
        assertEquals("2021年11月", text(history, R.id.id_time));
        assertEquals(0, rows(history, R.id.id_listview));
        assertEquals("该月没有添加任何日记哦", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(history, R.id.id_sum));

        // delByID takes the time key. Once both of this month's rows are gone, resuming returns
        // the page to the current month, where the totals read 0.0 rather than blank.
        HistoryBeanSqlUtil.getInstance().delByID(month + "01日09时00分00秒");
        HistoryBeanSqlUtil.getInstance().delByID(month + "02日08时00分00秒");
        back();
        assertEquals(month, text(history, R.id.id_time));
        assertEquals("0.0", text(history, R.id.id_add_out));
        assertEquals("0.0", text(history, R.id.id_sum));
    }

    @Test
    public void emptyHistoryOpensTheChooser() throws Exception {
        home.get().<android.support.design.widget.BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.id_history);
        idle();
        // With no history at all, the list area is hidden and the id_img placeholder is shown.
        assertEquals(View.GONE, view(HistoryFragment.class, R.id.id_history).getVisibility());
        View empty = view(HistoryFragment.class, R.id.id_img);
        tap(empty);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_out));
        // nextStarted consumes the started intent, so each check sees only the screen its own tap
        // started.
        assertEquals(OutActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(empty);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_income));
        assertEquals(IncomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(empty);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // Closing the chooser starts nothing, so the queue of started screens is left empty.
        tap(chooser.findViewById(R.id.id_back));
        assertFalse(chooser.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void tabMonthPickersShowOnlyThatMonth() throws Exception {
        Locale.setDefault(new Locale("ar"));
        openHome();
        savedOut("2020年05月03日08时00分00秒", "餐饮", "7");
        savedOut("2020年05月04日08时00分00秒", "宠物花艺", "3.5");
        savedOut(month + "02日08时00分00秒", "交通出行", "25.5");
        savedIncome("2020年05月01日08时00分00秒", "工资", "10");
        savedIncome(month + "01日09时00分00秒", "奖金", "1");
        back();
        // May 2020 has two expenses, 7 and 3.5: two rows and a sum of 10.5.
        pickMonth(view(OutFragment.class, R.id.id_date), 2020, 4);
        assertEquals("2020年05月", text(OutFragment.class, R.id.id_date));
        assertEquals(2, rows(OutFragment.class, R.id.id_expend_listview));
        assertEquals("2", text(OutFragment.class, R.id.id_num));
        assertEquals("10.5", text(OutFragment.class, R.id.id_sum));

        pickMonth(view(IncomeFragment.class, R.id.id_date), 2020, 4);
        assertEquals("2020年05月", text(IncomeFragment.class, R.id.id_date));
        assertEquals("工资", text(row(IncomeFragment.class, R.id.id_expend_listview, 0), R.id.id_title));
        assertEquals("10.0", text(IncomeFragment.class, R.id.id_sum));

        // Month index 0 is 2019年01月, which has no records: a count of 0 and the empty-month toast.
        pickMonth(view(IncomeFragment.class, R.id.id_date), 2019, 0);
        assertEquals("2019年01月", text(IncomeFragment.class, R.id.id_date));
        assertEquals("0", text(IncomeFragment.class, R.id.id_num));
        assertEquals("该月没有添加任何日记哦", ShadowToast.getTextOfLatestToast());

        addOut("4", 0);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based like pickMonth. Picking the current month lists the saved
        // 25.5 expense and the 4 just added, so the count is 2.
        pickMonth(view(OutFragment.class, R.id.id_date), now.get(Calendar.YEAR), now.get(Calendar.MONTH));
        assertEquals("2", text(OutFragment.class, R.id.id_num));
    }

    @Test
    public void monthKeyIsTheTimeTheEntryScreensSave() {
        String time = TimeUtils.getCurrentTime();
        // The entry screens save keys of this shape, so their first 8 characters match the month
        // prefix the tests use.
        assertTrue(time, time.matches("\\d{4}年\\d{2}月\\d{2}日\\d{2}时\\d{2}分\\d{2}秒"));
        assertEquals(TimeUtils.getTime().substring(0, 8), time.substring(0, 8));
    }

    @Test
    public void budgetLookupGivesTheLastSavedForThatMonth() {
        BudgetBeanSqlUtil budgets = BudgetBeanSqlUtil.getInstance();
        // Two budgets for the same month: the lookup must return the later one (200), and a month
        // with none returns null.
        budgets.add(new BudgetBean(null, "2020年05月", "100"));
        budgets.add(new BudgetBean(null, "2020年06月", "300"));
        budgets.add(new BudgetBean(null, "2020年05月", "200"));
        assertEquals("200", budgets.searchOne("2020年05月").money);
        assertNull(budgets.searchOne("2020年07月"));
    }

    @Test
    public void addWithAnIdOverwritesAndDeleteGoesByTime() {
        OutBeanSqlUtil outs = OutBeanSqlUtil.getInstance();
        outs.add(new OutBean(null, "2020年05月01日08时00分00秒", "餐饮", "", "1"));
        outs.add(new OutBean(null, "2020年05月02日08时00分00秒", "其他", "", "2"));
        OutBean first = outs.searchOne("2020年05月01日08时00分00秒");
        // Adding with an existing id overwrites that record instead of making a third one, and the
        // overwritten record stays first in searchAll.
        outs.add(new OutBean(first.getId(), first.getTime(), "汽车周边", "加油", "3"));
        List<OutBean> all = outs.searchAll();
        assertEquals(2, all.size());
        assertEquals("汽车周边", all.get(0).getTitle());
        assertEquals("加油", all.get(0).getEvent());
        // Deletion goes by the time key, not the id; the remaining record keeps the first one's
        // id.
        outs.delByID("2020年05月02日08时00分00秒");
        assertEquals(1, outs.searchAll().size());
        assertEquals(first.getId(), outs.searchAll().get(0).getId());
    }
}
