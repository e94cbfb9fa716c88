/*
 * Connects the app's layout resources to their binding classes so that Android data binding can
 * build a binding object for an inflated view. A layout resource id is first turned into a small
 * local number, and that number picks a switch branch. The branch checks the root view's tag and
 * then builds the matching binding class. Two lazily built tables run the other way: from a tag
 * back to a layout id, and from a binding variable id to its name. A list of other modules'
 * mappers lets layouts not listed here be resolved elsewhere.
 */
package com.priralor.server.ctsluck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralor.server.ctsluck.databinding.ActivityCashBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivityCashRecordBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivityHyDialogBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivityInviteListBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivityLoginBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivityLuckyMainBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivityMarketLayoutBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivityMyMoneyBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivitySettingsBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivitySplashBindingImpl;
import com.priralor.server.ctsluck.databinding.ActivityWebviewBindingImpl;
import com.priralor.server.ctsluck.databinding.CommentActivityLayoutBindingImpl;
import com.priralor.server.ctsluck.databinding.CommentCompleteDialogLayoutBindingImpl;
import com.priralor.server.ctsluck.databinding.CommentExitDialogLayoutBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogBaseBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogBtmShareBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogCashResultBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogCashTipBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogDailyFreeBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogGetCodeBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogGetLotteryBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogInputInviteBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogJustLotteryBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogLoginSuccessBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogLoginWxBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogLotteryFinishBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogLuckDrawBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogLuckDrawDetain2BindingImpl;
import com.priralor.server.ctsluck.databinding.DialogLuckDrawDetain2ExBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogLuckDrawDetainBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogOpenPrizeBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogRedpackageBindingImpl;
import com.priralor.server.ctsluck.databinding.DialogTaskFinishBindingImpl;
import com.priralor.server.ctsluck.databinding.FragmentHomeBindingImpl;
import com.priralor.server.ctsluck.databinding.FragmentMineBindingImpl;
import com.priralor.server.ctsluck.databinding.FragmentSplashBindingImpl;
import com.priralor.server.ctsluck.databinding.FragmentTestBindingImpl;
import com.priralor.server.ctsluck.databinding.ItemCashDetailBindingImpl;
import com.priralor.server.ctsluck.databinding.ItemCashRecordBindingImpl;
import com.priralor.server.ctsluck.databinding.ItemGoodBindingImpl;
import com.priralor.server.ctsluck.databinding.ItemInviteBindingImpl;
import com.priralor.server.ctsluck.databinding.ItemRecGoodBindingImpl;
import com.priralor.server.ctsluck.databinding.LoadingDialogLayoutBindingImpl;
import com.priralor.server.ctsluck.databinding.LotteryDialogLayout2BindingImpl;
import com.priralor.server.ctsluck.databinding.LotteryDialogLayoutBindingImpl;
import com.priralor.server.ctsluck.databinding.PermissionDialogBindingImpl;
import com.priralor.server.ctsluck.databinding.PermissionsCollectionDialogLayoutBindingImpl;
import com.priralor.server.ctsluck.databinding.PrivacyStatementActivityLayoutBindingImpl;
import com.priralor.server.ctsluck.databinding.ProgressLuckDrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper covering 49 layouts of this module. The three tables
 * (INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and InnerLayoutIdLookup) must name the
 * same layouts with the same tags. Adding a layout to one table but not the others makes it fail
 * in one direction only: for example, it binds but getLayoutId returns 0, or it maps but hits no
 * switch case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 49 and never use 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 is kept to mean "layout not handled by this mapper". Giving any constant the
   * value 0 would make its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYCASH = 1;

  private static final int LAYOUT_ACTIVITYCASHRECORD = 2;

  private static final int LAYOUT_ACTIVITYHYDIALOG = 3;

  private static final int LAYOUT_ACTIVITYINVITELIST = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLUCKYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMARKETLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYMYMONEY = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  private static final int LAYOUT_COMMENTACTIVITYLAYOUT = 12;

  private static final int LAYOUT_COMMENTCOMPLETEDIALOGLAYOUT = 13;

  private static final int LAYOUT_COMMENTEXITDIALOGLAYOUT = 14;

  private static final int LAYOUT_DIALOGBASE = 15;

  private static final int LAYOUT_DIALOGBTMSHARE = 16;

  private static final int LAYOUT_DIALOGCASHRESULT = 17;

  private static final int LAYOUT_DIALOGCASHTIP = 18;

  private static final int LAYOUT_DIALOGDAILYFREE = 19;

  private static final int LAYOUT_DIALOGGETCODE = 20;

  private static final int LAYOUT_DIALOGGETLOTTERY = 21;

  private static final int LAYOUT_DIALOGINPUTINVITE = 22;

  private static final int LAYOUT_DIALOGJUSTLOTTERY = 23;

  private static final int LAYOUT_DIALOGLOGINSUCCESS = 24;

  private static final int LAYOUT_DIALOGLOGINWX = 25;

  private static final int LAYOUT_DIALOGLOTTERYFINISH = 26;

  private static final int LAYOUT_DIALOGLUCKDRAW = 27;

  private static final int LAYOUT_DIALOGLUCKDRAWDETAIN = 28;

  private static final int LAYOUT_DIALOGLUCKDRAWDETAIN2 = 29;

  private static final int LAYOUT_DIALOGLUCKDRAWDETAIN2EX = 30;

  private static final int LAYOUT_DIALOGOPENPRIZE = 31;

  private static final int LAYOUT_DIALOGREDPACKAGE = 32;

  private static final int LAYOUT_DIALOGTASKFINISH = 33;

  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTMINE = 35;

  private static final int LAYOUT_FRAGMENTSPLASH = 36;

  private static final int LAYOUT_FRAGMENTTEST = 37;

  private static final int LAYOUT_ITEMCASHDETAIL = 38;

  private static final int LAYOUT_ITEMCASHRECORD = 39;

  private static final int LAYOUT_ITEMGOOD = 40;

  private static final int LAYOUT_ITEMINVITE = 41;

  private static final int LAYOUT_ITEMRECGOOD = 42;

  private static final int LAYOUT_LOADINGDIALOGLAYOUT = 43;

  private static final int LAYOUT_LOTTERYDIALOGLAYOUT = 44;

  private static final int LAYOUT_LOTTERYDIALOGLAYOUT2 = 45;

  private static final int LAYOUT_PERMISSIONDIALOG = 46;

  private static final int LAYOUT_PERMISSIONSCOLLECTIONDIALOGLAYOUT = 47;

  private static final int LAYOUT_PRIVACYSTATEMENTACTIVITYLAYOUT = 48;

  /**
   * Highest local number. It matches the 49 entries in the static block and the initial capacities
   * of both lookup tables, so a new layout must take 50 and be added to every table.
   */
  private static final int LAYOUT_PROGRESSLUCKDRAW = 49;

  /**
   * Maps an R.layout resource id to this class's local constant. getDataBinder can then switch
   * over its own fixed numbers 1 to 49 rather than over resource ids. The array is filled once,
   * when the class initialises, and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each put pairs one layout resource with its local number. The order of puts has no effect,
    // because SparseIntArray keeps its keys sorted and looks them up by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record, LAYOUT_ACTIVITYCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hy_dialog, LAYOUT_ACTIVITYHYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_main, LAYOUT_ACTIVITYLUCKYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_layout, LAYOUT_ACTIVITYMARKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_money, LAYOUT_ACTIVITYMYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_activity_layout, LAYOUT_COMMENTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_complete_dialog_layout, LAYOUT_COMMENTCOMPLETEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_exit_dialog_layout, LAYOUT_COMMENTEXITDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base, LAYOUT_DIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_btm_share, LAYOUT_DIALOGBTMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_result, LAYOUT_DIALOGCASHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_tip, LAYOUT_DIALOGCASHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_free, LAYOUT_DIALOGDAILYFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_code, LAYOUT_DIALOGGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_lottery, LAYOUT_DIALOGGETLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_invite, LAYOUT_DIALOGINPUTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_just_lottery, LAYOUT_DIALOGJUSTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_success, LAYOUT_DIALOGLOGINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_wx, LAYOUT_DIALOGLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_finish, LAYOUT_DIALOGLOTTERYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_draw, LAYOUT_DIALOGLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_draw_detain, LAYOUT_DIALOGLUCKDRAWDETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_draw_detain2, LAYOUT_DIALOGLUCKDRAWDETAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_draw_detain2_ex, LAYOUT_DIALOGLUCKDRAWDETAIN2EX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_prize, LAYOUT_DIALOGOPENPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redpackage, LAYOUT_DIALOGREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_finish, LAYOUT_DIALOGTASKFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_detail, LAYOUT_ITEMCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_record, LAYOUT_ITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite, LAYOUT_ITEMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_good, LAYOUT_ITEMRECGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog_layout, LAYOUT_LOADINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_dialog_layout, LAYOUT_LOTTERYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_dialog_layout2, LAYOUT_LOTTERYDIALOGLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permissions_collection_dialog_layout, LAYOUT_PERMISSIONSCOLLECTIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_statement_activity_layout, LAYOUT_PRIVACYSTATEMENTACTIVITYLAYOUT);
    // Last mapping. A layout left out of this block gets 0 from the lookup, so getDataBinder
    // returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_luck_draw, LAYOUT_PROGRESSLUCKDRAW);
  }

  /**
   * Builds the binding for a single root view in two steps. The layout id chooses the case, and
   * the view's tag must then match that layout's expected tag string exactly. For example,
   * R.layout.dialog_base looks up to 15 (LAYOUT_DIALOGBASE). If the tag is "layout/dialog_base_0",
   * the method returns a new DialogBaseBindingImpl for the view. Any other tag throws
   * IllegalArgumentException, and a layout id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, or any unknown int, this yields 0 and none of the
    // branches below run.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this mapper knows get past here. Everything else falls through to the null return
    // at the end, so the caller gets no binding from this mapper rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. An untagged view from a
      // foreign layout therefore still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout with no root tag cannot be checked, so the call fails here, before
        // any binding is built. This covers a view that was inflated without the tag, or whose tag
        // was cleared later.
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 49 has a case, and each case either returns or throws. No value
      // that passes the check above reaches the closing return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASH: {
          // equals is called on the string literal rather than on the tag. A tag that is not a
          // String (any Object) then simply fails the match instead of causing an error.
          if ("layout/activity_cash_0".equals(tag)) {
            return new ActivityCashBindingImpl(component, view);
          }
          // The message includes the tag actually received, which shows which layout the view
          // really came from. For instance, if a view from item_invite is passed with the id of
          // activity_cash, the message ends with "Received: layout/item_invite_0".
          throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHRECORD: {
          if ("layout/activity_cash_record_0".equals(tag)) {
            return new ActivityCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHYDIALOG: {
          if ("layout/activity_hy_dialog_0".equals(tag)) {
            return new ActivityHyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITELIST: {
          if ("layout/activity_invite_list_0".equals(tag)) {
            return new ActivityInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYMAIN: {
          if ("layout/activity_lucky_main_0".equals(tag)) {
            return new ActivityLuckyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETLAYOUT: {
          if ("layout/activity_market_layout_0".equals(tag)) {
            return new ActivityMarketLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMONEY: {
          if ("layout/activity_my_money_0".equals(tag)) {
            return new ActivityMyMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTACTIVITYLAYOUT: {
          if ("layout/comment_activity_layout_0".equals(tag)) {
            return new CommentActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_activity_layout is invalid. Received: " + tag);
        }
        // The tag contains the full layout name plus the "_0" suffix. Renaming a layout file
        // therefore needs the same change in this string, in the error message and in
        // InnerLayoutIdLookup.
        case  LAYOUT_COMMENTCOMPLETEDIALOGLAYOUT: {
          if ("layout/comment_complete_dialog_layout_0".equals(tag)) {
            return new CommentCompleteDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_complete_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTEXITDIALOGLAYOUT: {
          if ("layout/comment_exit_dialog_layout_0".equals(tag)) {
            return new CommentExitDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_exit_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASE: {
          if ("layout/dialog_base_0".equals(tag)) {
            return new DialogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBTMSHARE: {
          if ("layout/dialog_btm_share_0".equals(tag)) {
            return new DialogBtmShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_btm_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHRESULT: {
          if ("layout/dialog_cash_result_0".equals(tag)) {
            return new DialogCashResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHTIP: {
          if ("layout/dialog_cash_tip_0".equals(tag)) {
            return new DialogCashTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYFREE: {
          if ("layout/dialog_daily_free_0".equals(tag)) {
            return new DialogDailyFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_free is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETCODE: {
          if ("layout/dialog_get_code_0".equals(tag)) {
            return new DialogGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETLOTTERY: {
          if ("layout/dialog_get_lottery_0".equals(tag)) {
            return new DialogGetLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTINVITE: {
          if ("layout/dialog_input_invite_0".equals(tag)) {
            return new DialogInputInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJUSTLOTTERY: {
          if ("layout/dialog_just_lottery_0".equals(tag)) {
            return new DialogJustLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_just_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINSUCCESS: {
          if ("layout/dialog_login_success_0".equals(tag)) {
            return new DialogLoginSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINWX: {
          if ("layout/dialog_login_wx_0".equals(tag)) {
            return new DialogLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTERYFINISH: {
          if ("layout/dialog_lottery_finish_0".equals(tag)) {
            return new DialogLotteryFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKDRAW: {
          if ("layout/dialog_luck_draw_0".equals(tag)) {
            return new DialogLuckDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKDRAWDETAIN: {
          if ("layout/dialog_luck_draw_detain_0".equals(tag)) {
            return new DialogLuckDrawDetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_draw_detain is invalid. Received: " + tag);
        }
        // Matching is exact, so the similar names are kept apart.
        // "layout/dialog_luck_draw_detain2_0" does not match the "_ex" variant below, and neither
        // matches "layout/dialog_luck_draw_detain_0".
        case  LAYOUT_DIALOGLUCKDRAWDETAIN2: {
          if ("layout/dialog_luck_draw_detain2_0".equals(tag)) {
            return new DialogLuckDrawDetain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_draw_detain2 is invalid. Received: " + tag);
        }
        // Has its own local number (30) and tag, separate from LAYOUT_DIALOGLUCKDRAWDETAIN2 (29).
        // A view from one of these two layouts passed with the other's id fails the tag check.
        case  LAYOUT_DIALOGLUCKDRAWDETAIN2EX: {
          if ("layout/dialog_luck_draw_detain2_ex_0".equals(tag)) {
            return new DialogLuckDrawDetain2ExBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_draw_detain2_ex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENPRIZE: {
          if ("layout/dialog_open_prize_0".equals(tag)) {
            return new DialogOpenPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKAGE: {
          if ("layout/dialog_redpackage_0".equals(tag)) {
            return new DialogRedpackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redpackage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKFINISH: {
          if ("layout/dialog_task_finish_0".equals(tag)) {
            return new DialogTaskFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHDETAIL: {
          if ("layout/item_cash_detail_0".equals(tag)) {
            return new ItemCashDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHRECORD: {
          if ("layout/item_cash_record_0".equals(tag)) {
            return new ItemCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITE: {
          if ("layout/item_invite_0".equals(tag)) {
            return new ItemInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECGOOD: {
          if ("layout/item_rec_good_0".equals(tag)) {
            return new ItemRecGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_good is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOGLAYOUT: {
          if ("layout/loading_dialog_layout_0".equals(tag)) {
            return new LoadingDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTTERYDIALOGLAYOUT: {
          if ("layout/lottery_dialog_layout_0".equals(tag)) {
            return new LotteryDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_dialog_layout is invalid. Received: " + tag);
        }
        // The trailing 2 belongs to the layout name, so the expected tag is
        // "layout/lottery_dialog_layout2_0" and not "layout/lottery_dialog_layout_2". It differs
        // from case 44's tag only by that character.
        case  LAYOUT_LOTTERYDIALOGLAYOUT2: {
          if ("layout/lottery_dialog_layout2_0".equals(tag)) {
            return new LotteryDialogLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_dialog_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONDIALOG: {
          if ("layout/permission_dialog_0".equals(tag)) {
            return new PermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONSCOLLECTIONDIALOGLAYOUT: {
          if ("layout/permissions_collection_dialog_layout_0".equals(tag)) {
            return new PermissionsCollectionDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permissions_collection_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYSTATEMENTACTIVITYLAYOUT: {
          if ("layout/privacy_statement_activity_layout_0".equals(tag)) {
            return new PrivacyStatementActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_statement_activity_layout is invalid. Received: " + tag);
        }
        // Last case, for local number 49. A new layout needs a matching case here as well as an
        // entry in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_PROGRESSLUCKDRAW: {
          if ("layout/progress_luck_draw_0".equals(tag)) {
            return new ProgressLuckDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_luck_draw is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is unknown to this mapper.
    return null;
  }

  /**
   * Variant for a layout whose root produces several views. It returns null for a null or empty
   * array and for an unknown layout id. For a known layout it only checks the first view's tag: a
   * missing tag throws, otherwise it returns null. No path in this method returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so the 0-means-unknown rule applies
    // here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as in the single-view method. For a known layout, an untagged first view
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag back into its R.layout id. For example,
   * "layout/item_good_0" gives R.layout.item_good. A null tag or any string not in the table gives
   * 0. The key must include the "layout/" prefix and the "_0" suffix, so "item_good" alone returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 directly, without reaching the map lookup and its
    // nested class.
    if (tag == null) {
      return 0;
    }
    // The first read of this field causes InnerLayoutIdLookup to initialise, so its map is built
    // on the first call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0. Unboxing only happens for a non-null value, so no
    // NullPointerException can occur here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding variable id. For example, 3 gives "uiHandler"
   * and 0 gives "_all". Any id outside 0 to 4 gives null, because SparseArray.get returns null for
   * a missing key. No range check is done, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first read here causes InnerBrLookup to initialise and fill
    // its array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that layouts outside this module are resolved through. Each call
   * builds a fresh list with new instances, so the same list or mapper objects are not shared
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five add calls below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Adds the mapper from the androidx data binding base adapters library, alongside the four
    // third-party and in-house module mappers that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalritec.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable id to name. As a nested static class it is initialised
   * only when convertBrIdToString first reads sKeys, so the outer class stays cheap to load.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 4 are used densely, matching the initial capacity of 5. The array is filled once in
     * the static block and only read afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is stored under the name "_all", separate from the four named variables at ids 1 to
      // 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Inverse of the getDataBinder checks. Each key is the exact tag string accepted by one switch
   * case, and its value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case. Keeping
   * both tables in step means getLayoutId(tag), when passed to getDataBinder, picks the case whose
   * tag check accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Built lazily on first access through getLayoutId and only read afterwards. The initial size
     * of 49 matches the number of layouts listed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Key and value follow the same pattern for every row: "layout/" + resource name + "_0" maps
      // to R.layout.<resource name>. For example, "layout/activity_cash_0" maps to
      // R.layout.activity_cash, which INTERNAL_LAYOUT_ID_LOOKUP turns into local number 1.
      sKeys.put("layout/activity_cash_0", R.layout.activity_cash);
      sKeys.put("layout/activity_cash_record_0", R.layout.activity_cash_record);
      sKeys.put("layout/activity_hy_dialog_0", R.layout.activity_hy_dialog);
      sKeys.put("layout/activity_invite_list_0", R.layout.activity_invite_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lucky_main_0", R.layout.activity_lucky_main);
      sKeys.put("layout/activity_market_layout_0", R.layout.activity_market_layout);
      sKeys.put("layout/activity_my_money_0", R.layout.activity_my_money);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/comment_activity_layout_0", R.layout.comment_activity_layout);
      sKeys.put("layout/comment_complete_dialog_layout_0", R.layout.comment_complete_dialog_layout);
      sKeys.put("layout/comment_exit_dialog_layout_0", R.layout.comment_exit_dialog_layout);
      sKeys.put("layout/dialog_base_0", R.layout.dialog_base);
      sKeys.put("layout/dialog_btm_share_0", R.layout.dialog_btm_share);
      sKeys.put("layout/dialog_cash_result_0", R.layout.dialog_cash_result);
      sKeys.put("layout/dialog_cash_tip_0", R.layout.dialog_cash_tip);
      sKeys.put("layout/dialog_daily_free_0", R.layout.dialog_daily_free);
      sKeys.put("layout/dialog_get_code_0", R.layout.dialog_get_code);
      sKeys.put("layout/dialog_get_lottery_0", R.layout.dialog_get_lottery);
      sKeys.put("layout/dialog_input_invite_0", R.layout.dialog_input_invite);
      sKeys.put("layout/dialog_just_lottery_0", R.layout.dialog_just_lottery);
      sKeys.put("layout/dialog_login_success_0", R.layout.dialog_login_success);
      sKeys.put("layout/dialog_login_wx_0", R.layout.dialog_login_wx);
      sKeys.put("layout/dialog_lottery_finish_0", R.layout.dialog_lottery_finish);
      sKeys.put("layout/dialog_luck_draw_0", R.layout.dialog_luck_draw);
      sKeys.put("layout/dialog_luck_draw_detain_0", R.layout.dialog_luck_draw_detain);
      sKeys.put("layout/dialog_luck_draw_detain2_0", R.layout.dialog_luck_draw_detain2);
      sKeys.put("layout/dialog_luck_draw_detain2_ex_0", R.layout.dialog_luck_draw_detain2_ex);
      sKeys.put("layout/dialog_open_prize_0", R.layout.dialog_open_prize);
      sKeys.put("layout/dialog_redpackage_0", R.layout.dialog_redpackage);
      sKeys.put("layout/dialog_task_finish_0", R.layout.dialog_task_finish);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/item_cash_detail_0", R.layout.item_cash_detail);
      sKeys.put("layout/item_cash_record_0", R.layout.item_cash_record);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_invite_0", R.layout.item_invite);
      sKeys.put("layout/item_rec_good_0", R.layout.item_rec_good);
      sKeys.put("layout/loading_dialog_layout_0", R.layout.loading_dialog_layout);
      sKeys.put("layout/lottery_dialog_layout_0", R.layout.lottery_dialog_layout);
      sKeys.put("layout/lottery_dialog_layout2_0", R.layout.lottery_dialog_layout2);
      sKeys.put("layout/permission_dialog_0", R.layout.permission_dialog);
      sKeys.put("layout/permissions_collection_dialog_layout_0", R.layout.permissions_collection_dialog_layout);
      sKeys.put("layout/privacy_statement_activity_layout_0", R.layout.privacy_statement_activity_layout);
      // Last of the 49 entries, matching case LAYOUT_PROGRESSLUCKDRAW. A layout missing from this
      // block still binds through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/progress_luck_draw_0", R.layout.progress_luck_draw);
    }
  }
}
