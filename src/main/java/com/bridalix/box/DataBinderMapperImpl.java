/*
 * Maps each of 200 layout ids to the binding class for that layout. A static table turns a layout
 * id into a local id from 1 to 200. getDataBinder splits that local id into one of four blocks of
 * 50. Each block's switch checks the root view's tag against one expected string and then
 * constructs the matching binding. getLayoutId does the reverse, from a tag string back to its
 * layout id, through a nested map whose keys are exactly those 200 tag strings.
 * convertBrIdToString resolves two variable ids to names, and collectDependencies returns one more
 * mapper; all tables are filled once in static initializers and only read afterwards.
 */
package com.bridalix.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.databinding.ActivityAboutBindingImpl;
import com.bridalix.box.databinding.ActivityAccountSettingBindingImpl;
import com.bridalix.box.databinding.ActivityAddAddressBindingImpl;
import com.bridalix.box.databinding.ActivityAddressListBindingImpl;
import com.bridalix.box.databinding.ActivityAggregateOrderBindingImpl;
import com.bridalix.box.databinding.ActivityAggregateOrderDetailBindingImpl;
import com.bridalix.box.databinding.ActivityAttentionBindingImpl;
import com.bridalix.box.databinding.ActivityAttentionShopListBindingImpl;
import com.bridalix.box.databinding.ActivityAuthBindingImpl;
import com.bridalix.box.databinding.ActivityBindPhoneBindingImpl;
import com.bridalix.box.databinding.ActivityBoxOrderDetailBindingImpl;
import com.bridalix.box.databinding.ActivityBusinessCardCenterBindingImpl;
import com.bridalix.box.databinding.ActivityBusinessLicenseBindingImpl;
import com.bridalix.box.databinding.ActivityBusinessUalificationBindingImpl;
import com.bridalix.box.databinding.ActivityCardMineListBindingImpl;
import com.bridalix.box.databinding.ActivityCardMineSortBindingImpl;
import com.bridalix.box.databinding.ActivityCardProxyBindingImpl;
import com.bridalix.box.databinding.ActivityChangePswBindingImpl;
import com.bridalix.box.databinding.ActivityCongratulationsBindingImpl;
import com.bridalix.box.databinding.ActivityCouponCenterBindingImpl;
import com.bridalix.box.databinding.ActivityCouponConfigBindingImpl;
import com.bridalix.box.databinding.ActivityCreateActiveBindingImpl;
import com.bridalix.box.databinding.ActivityCreateCardBindingImpl;
import com.bridalix.box.databinding.ActivityCreateFuBoxBindingImpl;
import com.bridalix.box.databinding.ActivityCreateFullPlusBindingImpl;
import com.bridalix.box.databinding.ActivityCreateRankConfigBindingImpl;
import com.bridalix.box.databinding.ActivityCreateSearchWordBindingImpl;
import com.bridalix.box.databinding.ActivityCustomSettledBindingImpl;
import com.bridalix.box.databinding.ActivityEditInformationBindingImpl;
import com.bridalix.box.databinding.ActivityEnterLiveResultBindingImpl;
import com.bridalix.box.databinding.ActivityEnvironmentBindingImpl;
import com.bridalix.box.databinding.ActivityExamineGoodsBindingImpl;
import com.bridalix.box.databinding.ActivityExcitingMomentsBindingImpl;
import com.bridalix.box.databinding.ActivityFreeGiftBindingImpl;
import com.bridalix.box.databinding.ActivityGiftReportBindingImpl;
import com.bridalix.box.databinding.ActivityGoodsDetailBindingImpl;
import com.bridalix.box.databinding.ActivityGoodsGiftListBindingImpl;
import com.bridalix.box.databinding.ActivityGoodsReportBindingImpl;
import com.bridalix.box.databinding.ActivityImagePreviewBindingImpl;
import com.bridalix.box.databinding.ActivityKefuFinishBindingImpl;
import com.bridalix.box.databinding.ActivityKefuHistoryBindingImpl;
import com.bridalix.box.databinding.ActivityKefuServiceBindingImpl;
import com.bridalix.box.databinding.ActivityKefuServiceDetailBindingImpl;
import com.bridalix.box.databinding.ActivityLiveBindingImpl;
import com.bridalix.box.databinding.ActivityLiveFinishBindingImpl;
import com.bridalix.box.databinding.ActivityLivePlayBindingImpl;
import com.bridalix.box.databinding.ActivityLiveReplayBindingImpl;
import com.bridalix.box.databinding.ActivityLocalManageBindingImpl;
import com.bridalix.box.databinding.ActivityLogOffAccountBindingImpl;
import com.bridalix.box.databinding.ActivityLogOffPhoneBindingImpl;
import com.bridalix.box.databinding.ActivityLogOffVerifyBindingImpl;
import com.bridalix.box.databinding.ActivityLoginPswBindingImpl;
import com.bridalix.box.databinding.ActivityLoginVerifyBindingImpl;
import com.bridalix.box.databinding.ActivityLogisticsBindingImpl;
import com.bridalix.box.databinding.ActivityLogisticsReportBindingImpl;
import com.bridalix.box.databinding.ActivityLookBigPicBindingImpl;
import com.bridalix.box.databinding.ActivityMainBindingImpl;
import com.bridalix.box.databinding.ActivityMakeKefuBindingImpl;
import com.bridalix.box.databinding.ActivityMallGiftDetailBindingImpl;
import com.bridalix.box.databinding.ActivityMallGoodsDetailBindingImpl;
import com.bridalix.box.databinding.ActivityMallOrderConfirmationBindingImpl;
import com.bridalix.box.databinding.ActivityMallOrderDetailBindingImpl;
import com.bridalix.box.databinding.ActivityMallOrderListBindingImpl;
import com.bridalix.box.databinding.ActivityMaterialBindingImpl;
import com.bridalix.box.databinding.ActivityMaterialOrderConfirmBindingImpl;
import com.bridalix.box.databinding.ActivityMaterialOrderDetailBindingImpl;
import com.bridalix.box.databinding.ActivityMomentListBindingImpl;
import com.bridalix.box.databinding.ActivityMomentManagerBindingImpl;
import com.bridalix.box.databinding.ActivityMultipleCardmineBindingImpl;
import com.bridalix.box.databinding.ActivityMultiplePreviewBindingImpl;
import com.bridalix.box.databinding.ActivityMyCardBindingImpl;
import com.bridalix.box.databinding.ActivityMyCardImageBindingImpl;
import com.bridalix.box.databinding.ActivityMyGalleryBindingImpl;
import com.bridalix.box.databinding.ActivityMyGiftBindingImpl;
import com.bridalix.box.databinding.ActivityMyGoodsGiftBindingImpl;
import com.bridalix.box.databinding.ActivityMyVoucherBindingImpl;
import com.bridalix.box.databinding.ActivityMyWebviewBindingImpl;
import com.bridalix.box.databinding.ActivityNoticeBindingImpl;
import com.bridalix.box.databinding.ActivityNoticeListBindingImpl;
import com.bridalix.box.databinding.ActivityOpenCardBindingImpl;
import com.bridalix.box.databinding.ActivityOpenCardFinishBindingImpl;
import com.bridalix.box.databinding.ActivityOperatorServiceAgreementBindingImpl;
import com.bridalix.box.databinding.ActivityOrderConfirmBindingImpl;
import com.bridalix.box.databinding.ActivityOrderGiftBindingImpl;
import com.bridalix.box.databinding.ActivityOrderGoodsBindingImpl;
import com.bridalix.box.databinding.ActivityOrderGoodsListBindingImpl;
import com.bridalix.box.databinding.ActivityPaySuccessBindingImpl;
import com.bridalix.box.databinding.ActivityPlatformAgreementBindingImpl;
import com.bridalix.box.databinding.ActivityPlayerReportDetailBindingImpl;
import com.bridalix.box.databinding.ActivityPreviewSingleBindingImpl;
import com.bridalix.box.databinding.ActivityPublicityReportBindingImpl;
import com.bridalix.box.databinding.ActivityRecommendGoodsBindingImpl;
import com.bridalix.box.databinding.ActivityRecommendManageBindingImpl;
import com.bridalix.box.databinding.ActivityRecommendSeatBindingImpl;
import com.bridalix.box.databinding.ActivityRecommendSeatGoodsBindingImpl;
import com.bridalix.box.databinding.ActivityRecyclerAddBindingImpl;
import com.bridalix.box.databinding.ActivityReplaceCardBindingImpl;
import com.bridalix.box.databinding.ActivityRuleBindingImpl;
import com.bridalix.box.databinding.ActivitySearchHistoryBindingImpl;
import com.bridalix.box.databinding.ActivitySearchMomentBindingImpl;
import com.bridalix.box.databinding.ActivitySearchRecommendGoodsBindingImpl;
import com.bridalix.box.databinding.ActivitySelectColumnBindingImpl;
import com.bridalix.box.databinding.ActivitySelectGoodsTypeBindingImpl;
import com.bridalix.box.databinding.ActivitySelectVoucherBindingImpl;
import com.bridalix.box.databinding.ActivitySelectWinningCodeBindingImpl;
import com.bridalix.box.databinding.ActivitySettingBindingImpl;
import com.bridalix.box.databinding.ActivityShopDetailBindingImpl;
import com.bridalix.box.databinding.ActivityShopInforBindingImpl;
import com.bridalix.box.databinding.ActivitySingleCardmineBindingImpl;
import com.bridalix.box.databinding.ActivitySortMomentBindingImpl;
import com.bridalix.box.databinding.ActivitySplashBindingImpl;
import com.bridalix.box.databinding.ActivityStartBroadcastBindingImpl;
import com.bridalix.box.databinding.ActivityTeamConfigDetailBindingImpl;
import com.bridalix.box.databinding.ActivityThirdLoginBindingImpl;
import com.bridalix.box.databinding.ActivityVoucherHistoryBindingImpl;
import com.bridalix.box.databinding.ActivityXyBindingImpl;
import com.bridalix.box.databinding.DialogCouponCodeBindingImpl;
import com.bridalix.box.databinding.DialogGetVoucherBindingImpl;
import com.bridalix.box.databinding.DialogGoodsTypeFilterBindingImpl;
import com.bridalix.box.databinding.DialogInputCountBindingImpl;
import com.bridalix.box.databinding.DialogMiddleCardBindingImpl;
import com.bridalix.box.databinding.DialogNoticeBindingImpl;
import com.bridalix.box.databinding.DialogOrderFilterBindingImpl;
import com.bridalix.box.databinding.DialogPermissionBindingImpl;
import com.bridalix.box.databinding.DialogRemainRandomBindingImpl;
import com.bridalix.box.databinding.DialogShoppingCheckBindingImpl;
import com.bridalix.box.databinding.DialogTeamSelectBindingImpl;
import com.bridalix.box.databinding.DialogUpdateBindingImpl;
import com.bridalix.box.databinding.FragmentAlreadyBroadcastBindingImpl;
import com.bridalix.box.databinding.FragmentAnimeRecommendBindingImpl;
import com.bridalix.box.databinding.FragmentBallRecommendBindingImpl;
import com.bridalix.box.databinding.FragmentBoxOrderBindingImpl;
import com.bridalix.box.databinding.FragmentBroadcastBindingImpl;
import com.bridalix.box.databinding.FragmentCarmineBindingImpl;
import com.bridalix.box.databinding.FragmentCommonRecyclerviewBindingImpl;
import com.bridalix.box.databinding.FragmentComprehensiveBindingImpl;
import com.bridalix.box.databinding.FragmentCouponCenterBindingImpl;
import com.bridalix.box.databinding.FragmentCustomBindingImpl;
import com.bridalix.box.databinding.FragmentCustomPendingBindingImpl;
import com.bridalix.box.databinding.FragmentCustomResultBindingImpl;
import com.bridalix.box.databinding.FragmentFirstColumnBindingImpl;
import com.bridalix.box.databinding.FragmentFourthStepCreateBindingImpl;
import com.bridalix.box.databinding.FragmentFuFourthStepBindingImpl;
import com.bridalix.box.databinding.FragmentFuSecondStepBindingImpl;
import com.bridalix.box.databinding.FragmentFuThirdStepBindingImpl;
import com.bridalix.box.databinding.FragmentGiftPublicityReportBindingImpl;
import com.bridalix.box.databinding.FragmentHomePageBindingImpl;
import com.bridalix.box.databinding.FragmentHomePageGoodsBindingImpl;
import com.bridalix.box.databinding.FragmentHomePageItemBindingImpl;
import com.bridalix.box.databinding.FragmentHotShopBindingImpl;
import com.bridalix.box.databinding.FragmentInputInformationBindingImpl;
import com.bridalix.box.databinding.FragmentKefuHistoryBindingImpl;
import com.bridalix.box.databinding.FragmentKefuServiceBindingImpl;
import com.bridalix.box.databinding.FragmentListBindingImpl;
import com.bridalix.box.databinding.FragmentLiveAnchorBindingImpl;
import com.bridalix.box.databinding.FragmentLiveBindingImpl;
import com.bridalix.box.databinding.FragmentLiveItemBindingImpl;
import com.bridalix.box.databinding.FragmentLiveUserBindingImpl;
import com.bridalix.box.databinding.FragmentLiveUserClearBindingImpl;
import com.bridalix.box.databinding.FragmentLiveUserPageBindingImpl;
import com.bridalix.box.databinding.FragmentMallGoodsBindingImpl;
import com.bridalix.box.databinding.FragmentMallOrderAllBindingImpl;
import com.bridalix.box.databinding.FragmentMarketBindingImpl;
import com.bridalix.box.databinding.FragmentMineBindingImpl;
import com.bridalix.box.databinding.FragmentMyVoucherBindingImpl;
import com.bridalix.box.databinding.FragmentOneStepCreateBindingImpl;
import com.bridalix.box.databinding.FragmentOrderGoodsListBindingImpl;
import com.bridalix.box.databinding.FragmentOrderMaterialListBindingImpl;
import com.bridalix.box.databinding.FragmentPlayerPublicityReportBindingImpl;
import com.bridalix.box.databinding.FragmentSearchCommonBindingImpl;
import com.bridalix.box.databinding.FragmentSearchHistoryBindingImpl;
import com.bridalix.box.databinding.FragmentShopHistoryGoodsBindingImpl;
import com.bridalix.box.databinding.FragmentShopSaleGoodsBindingImpl;
import com.bridalix.box.databinding.FragmentShopWindowBindingImpl;
import com.bridalix.box.databinding.FragmentThirdStepCreateBindingImpl;
import com.bridalix.box.databinding.FragmentTwoStepCreateBindingImpl;
import com.bridalix.box.databinding.FragmentVoucherHistoryBindingImpl;
import com.bridalix.box.databinding.ItemAggregateOrderBindingImpl;
import com.bridalix.box.databinding.ItemAttentionShopBindingImpl;
import com.bridalix.box.databinding.ItemBuyListBindingImpl;
import com.bridalix.box.databinding.ItemCardReportBindingImpl;
import com.bridalix.box.databinding.ItemChildOrderDetailListBindingImpl;
import com.bridalix.box.databinding.ItemComprehensiveShopBindingImpl;
import com.bridalix.box.databinding.ItemExcitingMomentBindingImpl;
import com.bridalix.box.databinding.ItemFilterBindingImpl;
import com.bridalix.box.databinding.ItemLogisticMaterialBindingImpl;
import com.bridalix.box.databinding.ItemMomentBindingImpl;
import com.bridalix.box.databinding.ItemMomentListBindingImpl;
import com.bridalix.box.databinding.ItemMomentManagerBindingImpl;
import com.bridalix.box.databinding.ItemNoticeMsgBindingImpl;
import com.bridalix.box.databinding.ItemOrderBoxBindingImpl;
import com.bridalix.box.databinding.ItemOrderGiftBindingImpl;
import com.bridalix.box.databinding.ItemRemainRandomBindingImpl;
import com.bridalix.box.databinding.ItemReplaceCardLastBindingImpl;
import com.bridalix.box.databinding.ItemShopVoucherBindingImpl;
import com.bridalix.box.databinding.ItemTeamCountBindingImpl;
import com.bridalix.box.databinding.ItemTeamSelectBindingImpl;
import com.bridalix.box.databinding.LiveViewWelcomeAnimViewBindingImpl;
import com.bridalix.box.databinding.ServiceDetailFooterBindingImpl;
import com.bridalix.box.databinding.ServiceDetailHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper that holds no instance state: every method reads only the static
 * tables below, so any number of instances behave the same and can share them. The single-view
 * getDataBinder is the only method that ever returns a binding; the other overrides answer lookups
 * or report the extra mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
     * not hold, and getDataBinder uses "greater than zero" to tell a known layout from an unknown
     * one. If activity_about were given 0 it could not be told apart from a miss. The constants
     * run without gaps from 1 to 200, in the same alphabetical order as the imports and the static
     * block.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

    private static final int LAYOUT_ACTIVITYADDADDRESS = 3;

    private static final int LAYOUT_ACTIVITYADDRESSLIST = 4;

    private static final int LAYOUT_ACTIVITYAGGREGATEORDER = 5;

    private static final int LAYOUT_ACTIVITYAGGREGATEORDERDETAIL = 6;

    private static final int LAYOUT_ACTIVITYATTENTION = 7;

    private static final int LAYOUT_ACTIVITYATTENTIONSHOPLIST = 8;

    /**
     * activity_auth has local id 9, and (9 - 1) / 50 = 0, so getDataBinder sends it to
     * internalGetViewDataBinding0 as the ninth case there.
     */
    private static final int LAYOUT_ACTIVITYAUTH = 9;

    private static final int LAYOUT_ACTIVITYBINDPHONE = 10;

    private static final int LAYOUT_ACTIVITYBOXORDERDETAIL = 11;

    private static final int LAYOUT_ACTIVITYBUSINESSCARDCENTER = 12;

    private static final int LAYOUT_ACTIVITYBUSINESSLICENSE = 13;

    private static final int LAYOUT_ACTIVITYBUSINESSUALIFICATION = 14;

    private static final int LAYOUT_ACTIVITYCARDMINELIST = 15;

    private static final int LAYOUT_ACTIVITYCARDMINESORT = 16;

    private static final int LAYOUT_ACTIVITYCARDPROXY = 17;

    private static final int LAYOUT_ACTIVITYCHANGEPSW = 18;

    /**
     * activity_congratulations has local id 19; 18 / 50 truncates to 0, so its binding is built in
     * the first block like every id from 1 to 50.
     */
    private static final int LAYOUT_ACTIVITYCONGRATULATIONS = 19;

    private static final int LAYOUT_ACTIVITYCOUPONCENTER = 20;

    private static final int LAYOUT_ACTIVITYCOUPONCONFIG = 21;

    private static final int LAYOUT_ACTIVITYCREATEACTIVE = 22;

    private static final int LAYOUT_ACTIVITYCREATECARD = 23;

    private static final int LAYOUT_ACTIVITYCREATEFUBOX = 24;

    private static final int LAYOUT_ACTIVITYCREATEFULLPLUS = 25;

    private static final int LAYOUT_ACTIVITYCREATERANKCONFIG = 26;

    private static final int LAYOUT_ACTIVITYCREATESEARCHWORD = 27;

    private static final int LAYOUT_ACTIVITYCUSTOMSETTLED = 28;

    private static final int LAYOUT_ACTIVITYEDITINFORMATION = 29;

    private static final int LAYOUT_ACTIVITYENTERLIVERESULT = 30;

    private static final int LAYOUT_ACTIVITYENVIRONMENT = 31;

    private static final int LAYOUT_ACTIVITYEXAMINEGOODS = 32;

    private static final int LAYOUT_ACTIVITYEXCITINGMOMENTS = 33;

    private static final int LAYOUT_ACTIVITYFREEGIFT = 34;

    private static final int LAYOUT_ACTIVITYGIFTREPORT = 35;

    private static final int LAYOUT_ACTIVITYGOODSDETAIL = 36;

    private static final int LAYOUT_ACTIVITYGOODSGIFTLIST = 37;

    private static final int LAYOUT_ACTIVITYGOODSREPORT = 38;

    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 39;

    private static final int LAYOUT_ACTIVITYKEFUFINISH = 40;

    private static final int LAYOUT_ACTIVITYKEFUHISTORY = 41;

    private static final int LAYOUT_ACTIVITYKEFUSERVICE = 42;

    private static final int LAYOUT_ACTIVITYKEFUSERVICEDETAIL = 43;

    /**
     * activity_live has local id 44, still in block 0 because 43 / 50 = 0; the related live
     * layouts 45 to 47 that follow are also in block 0.
     */
    private static final int LAYOUT_ACTIVITYLIVE = 44;

    private static final int LAYOUT_ACTIVITYLIVEFINISH = 45;

    private static final int LAYOUT_ACTIVITYLIVEPLAY = 46;

    private static final int LAYOUT_ACTIVITYLIVEREPLAY = 47;

    private static final int LAYOUT_ACTIVITYLOCALMANAGE = 48;

    private static final int LAYOUT_ACTIVITYLOGOFFACCOUNT = 49;

    /**
     * Local id 50 is the last one served by internalGetViewDataBinding0: (50 - 1) / 50 = 49 / 50 =
     * 0 in integer division. Inserting a new constant earlier in the list and renumbering would
     * push this layout to 51, and its case would then have to move into
     * internalGetViewDataBinding1 to be found.
     */
    private static final int LAYOUT_ACTIVITYLOGOFFPHONE = 50;

    /**
     * Local id 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends this layout to
     * internalGetViewDataBinding1, whose first case is this constant.
     */
    private static final int LAYOUT_ACTIVITYLOGOFFVERIFY = 51;

    private static final int LAYOUT_ACTIVITYLOGINPSW = 52;

    private static final int LAYOUT_ACTIVITYLOGINVERIFY = 53;

    private static final int LAYOUT_ACTIVITYLOGISTICS = 54;

    private static final int LAYOUT_ACTIVITYLOGISTICSREPORT = 55;

    private static final int LAYOUT_ACTIVITYLOOKBIGPIC = 56;

    /**
     * activity_main has local id 57. (57 - 1) / 50 = 56 / 50 = 1, so its binding is built in
     * internalGetViewDataBinding1, as the seventh case there (57 - 50).
     */
    private static final int LAYOUT_ACTIVITYMAIN = 57;

    private static final int LAYOUT_ACTIVITYMAKEKEFU = 58;

    private static final int LAYOUT_ACTIVITYMALLGIFTDETAIL = 59;

    private static final int LAYOUT_ACTIVITYMALLGOODSDETAIL = 60;

    private static final int LAYOUT_ACTIVITYMALLORDERCONFIRMATION = 61;

    private static final int LAYOUT_ACTIVITYMALLORDERDETAIL = 62;

    private static final int LAYOUT_ACTIVITYMALLORDERLIST = 63;

    private static final int LAYOUT_ACTIVITYMATERIAL = 64;

    private static final int LAYOUT_ACTIVITYMATERIALORDERCONFIRM = 65;

    private static final int LAYOUT_ACTIVITYMATERIALORDERDETAIL = 66;

    private static final int LAYOUT_ACTIVITYMOMENTLIST = 67;

    private static final int LAYOUT_ACTIVITYMOMENTMANAGER = 68;

    private static final int LAYOUT_ACTIVITYMULTIPLECARDMINE = 69;

    private static final int LAYOUT_ACTIVITYMULTIPLEPREVIEW = 70;

    private static final int LAYOUT_ACTIVITYMYCARD = 71;

    private static final int LAYOUT_ACTIVITYMYCARDIMAGE = 72;

    private static final int LAYOUT_ACTIVITYMYGALLERY = 73;

    private static final int LAYOUT_ACTIVITYMYGIFT = 74;

    private static final int LAYOUT_ACTIVITYMYGOODSGIFT = 75;

    private static final int LAYOUT_ACTIVITYMYVOUCHER = 76;

    /**
     * activity_my_webview is local id 77; 76 / 50 = 1, which places it in the second block, 27
     * cases after that block's first id of 51.
     */
    private static final int LAYOUT_ACTIVITYMYWEBVIEW = 77;

    private static final int LAYOUT_ACTIVITYNOTICE = 78;

    private static final int LAYOUT_ACTIVITYNOTICELIST = 79;

    private static final int LAYOUT_ACTIVITYOPENCARD = 80;

    private static final int LAYOUT_ACTIVITYOPENCARDFINISH = 81;

    private static final int LAYOUT_ACTIVITYOPERATORSERVICEAGREEMENT = 82;

    private static final int LAYOUT_ACTIVITYORDERCONFIRM = 83;

    private static final int LAYOUT_ACTIVITYORDERGIFT = 84;

    private static final int LAYOUT_ACTIVITYORDERGOODS = 85;

    private static final int LAYOUT_ACTIVITYORDERGOODSLIST = 86;

    private static final int LAYOUT_ACTIVITYPAYSUCCESS = 87;

    private static final int LAYOUT_ACTIVITYPLATFORMAGREEMENT = 88;

    private static final int LAYOUT_ACTIVITYPLAYERREPORTDETAIL = 89;

    private static final int LAYOUT_ACTIVITYPREVIEWSINGLE = 90;

    private static final int LAYOUT_ACTIVITYPUBLICITYREPORT = 91;

    private static final int LAYOUT_ACTIVITYRECOMMENDGOODS = 92;

    private static final int LAYOUT_ACTIVITYRECOMMENDMANAGE = 93;

    private static final int LAYOUT_ACTIVITYRECOMMENDSEAT = 94;

    private static final int LAYOUT_ACTIVITYRECOMMENDSEATGOODS = 95;

    private static final int LAYOUT_ACTIVITYRECYCLERADD = 96;

    private static final int LAYOUT_ACTIVITYREPLACECARD = 97;

    private static final int LAYOUT_ACTIVITYRULE = 98;

    private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 99;

    /**
     * Local id 100 closes the second block: 99 / 50 = 1. The next id, 101, crosses into block 2
     * because 100 / 50 = 2.
     */
    private static final int LAYOUT_ACTIVITYSEARCHMOMENT = 100;

    /**
     * Local id 101 opens the third block: (101 - 1) / 50 = 2, so this layout is handled by
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ACTIVITYSEARCHRECOMMENDGOODS = 101;

    private static final int LAYOUT_ACTIVITYSELECTCOLUMN = 102;

    private static final int LAYOUT_ACTIVITYSELECTGOODSTYPE = 103;

    private static final int LAYOUT_ACTIVITYSELECTVOUCHER = 104;

    private static final int LAYOUT_ACTIVITYSELECTWINNINGCODE = 105;

    private static final int LAYOUT_ACTIVITYSETTING = 106;

    private static final int LAYOUT_ACTIVITYSHOPDETAIL = 107;

    private static final int LAYOUT_ACTIVITYSHOPINFOR = 108;

    private static final int LAYOUT_ACTIVITYSINGLECARDMINE = 109;

    private static final int LAYOUT_ACTIVITYSORTMOMENT = 110;

    private static final int LAYOUT_ACTIVITYSPLASH = 111;

    private static final int LAYOUT_ACTIVITYSTARTBROADCAST = 112;

    private static final int LAYOUT_ACTIVITYTEAMCONFIGDETAIL = 113;

    private static final int LAYOUT_ACTIVITYTHIRDLOGIN = 114;

    private static final int LAYOUT_ACTIVITYVOUCHERHISTORY = 115;

    /**
     * LAYOUT_ACTIVITYXY is 116, the highest id among the activity_ layouts, which occupy 1 to 116.
     * Those activity ids span blocks 0, 1 and 2, since 116 gives (116 - 1) / 50 = 2.
     */
    private static final int LAYOUT_ACTIVITYXY = 116;

    /**
     * The dialog_ layouts take ids 117 to 128. (117 - 1) / 50 = 2 and (128 - 1) / 50 = 2, so every
     * dialog binding is built in internalGetViewDataBinding2.
     */
    private static final int LAYOUT_DIALOGCOUPONCODE = 117;

    private static final int LAYOUT_DIALOGGETVOUCHER = 118;

    private static final int LAYOUT_DIALOGGOODSTYPEFILTER = 119;

    private static final int LAYOUT_DIALOGINPUTCOUNT = 120;

    private static final int LAYOUT_DIALOGMIDDLECARD = 121;

    private static final int LAYOUT_DIALOGNOTICE = 122;

    private static final int LAYOUT_DIALOGORDERFILTER = 123;

    private static final int LAYOUT_DIALOGPERMISSION = 124;

    private static final int LAYOUT_DIALOGREMAINRANDOM = 125;

    private static final int LAYOUT_DIALOGSHOPPINGCHECK = 126;

    private static final int LAYOUT_DIALOGTEAMSELECT = 127;

    private static final int LAYOUT_DIALOGUPDATE = 128;

    /**
     * The fragment_ layouts take ids 129 to 177 and straddle a block boundary. Ids 129 to 150 give
     * (id - 1) / 50 = 2 and ids 151 to 177 give 3, so fragment cases are split between
     * internalGetViewDataBinding2 and internalGetViewDataBinding3.
     */
    private static final int LAYOUT_FRAGMENTALREADYBROADCAST = 129;

    private static final int LAYOUT_FRAGMENTANIMERECOMMEND = 130;

    private static final int LAYOUT_FRAGMENTBALLRECOMMEND = 131;

    private static final int LAYOUT_FRAGMENTBOXORDER = 132;

    private static final int LAYOUT_FRAGMENTBROADCAST = 133;

    private static final int LAYOUT_FRAGMENTCARMINE = 134;

    private static final int LAYOUT_FRAGMENTCOMMONRECYCLERVIEW = 135;

    private static final int LAYOUT_FRAGMENTCOMPREHENSIVE = 136;

    private static final int LAYOUT_FRAGMENTCOUPONCENTER = 137;

    private static final int LAYOUT_FRAGMENTCUSTOM = 138;

    private static final int LAYOUT_FRAGMENTCUSTOMPENDING = 139;

    private static final int LAYOUT_FRAGMENTCUSTOMRESULT = 140;

    private static final int LAYOUT_FRAGMENTFIRSTCOLUMN = 141;

    private static final int LAYOUT_FRAGMENTFOURTHSTEPCREATE = 142;

    private static final int LAYOUT_FRAGMENTFUFOURTHSTEP = 143;

    private static final int LAYOUT_FRAGMENTFUSECONDSTEP = 144;

    private static final int LAYOUT_FRAGMENTFUTHIRDSTEP = 145;

    private static final int LAYOUT_FRAGMENTGIFTPUBLICITYREPORT = 146;

    private static final int LAYOUT_FRAGMENTHOMEPAGE = 147;

    private static final int LAYOUT_FRAGMENTHOMEPAGEGOODS = 148;

    private static final int LAYOUT_FRAGMENTHOMEPAGEITEM = 149;

    /**
     * Local id 150 is the last id of block 2: 149 / 50 = 2. fragment_hot_shop is therefore the
     * final case in internalGetViewDataBinding2.
     */
    private static final int LAYOUT_FRAGMENTHOTSHOP = 150;

    /**
     * Local id 151 opens the fourth block, because 150 / 50 = 3. fragment_input_information is the
     * first case of internalGetViewDataBinding3.
     */
    private static final int LAYOUT_FRAGMENTINPUTINFORMATION = 151;

    private static final int LAYOUT_FRAGMENTKEFUHISTORY = 152;

    private static final int LAYOUT_FRAGMENTKEFUSERVICE = 153;

    private static final int LAYOUT_FRAGMENTLIST = 154;

    private static final int LAYOUT_FRAGMENTLIVE = 155;

    private static final int LAYOUT_FRAGMENTLIVEANCHOR = 156;

    private static final int LAYOUT_FRAGMENTLIVEITEM = 157;

    private static final int LAYOUT_FRAGMENTLIVEUSER = 158;

    private static final int LAYOUT_FRAGMENTLIVEUSERCLEAR = 159;

    private static final int LAYOUT_FRAGMENTLIVEUSERPAGE = 160;

    private static final int LAYOUT_FRAGMENTMALLGOODS = 161;

    private static final int LAYOUT_FRAGMENTMALLORDERALL = 162;

    private static final int LAYOUT_FRAGMENTMARKET = 163;

    private static final int LAYOUT_FRAGMENTMINE = 164;

    private static final int LAYOUT_FRAGMENTMYVOUCHER = 165;

    private static final int LAYOUT_FRAGMENTONESTEPCREATE = 166;

    private static final int LAYOUT_FRAGMENTORDERGOODSLIST = 167;

    private static final int LAYOUT_FRAGMENTORDERMATERIALLIST = 168;

    private static final int LAYOUT_FRAGMENTPLAYERPUBLICITYREPORT = 169;

    private static final int LAYOUT_FRAGMENTSEARCHCOMMON = 170;

    private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 171;

    private static final int LAYOUT_FRAGMENTSHOPHISTORYGOODS = 172;

    private static final int LAYOUT_FRAGMENTSHOPSALEGOODS = 173;

    private static final int LAYOUT_FRAGMENTSHOPWINDOW = 174;

    private static final int LAYOUT_FRAGMENTTHIRDSTEPCREATE = 175;

    private static final int LAYOUT_FRAGMENTTWOSTEPCREATE = 176;

    private static final int LAYOUT_FRAGMENTVOUCHERHISTORY = 177;

    /**
     * The item_ layouts take ids 178 to 197. Since (178 - 1) / 50 = 3 and (197 - 1) / 50 = 3, all
     * of them are built in internalGetViewDataBinding3.
     */
    private static final int LAYOUT_ITEMAGGREGATEORDER = 178;

    private static final int LAYOUT_ITEMATTENTIONSHOP = 179;

    private static final int LAYOUT_ITEMBUYLIST = 180;

    private static final int LAYOUT_ITEMCARDREPORT = 181;

    private static final int LAYOUT_ITEMCHILDORDERDETAILLIST = 182;

    private static final int LAYOUT_ITEMCOMPREHENSIVESHOP = 183;

    private static final int LAYOUT_ITEMEXCITINGMOMENT = 184;

    private static final int LAYOUT_ITEMFILTER = 185;

    private static final int LAYOUT_ITEMLOGISTICMATERIAL = 186;

    private static final int LAYOUT_ITEMMOMENT = 187;

    private static final int LAYOUT_ITEMMOMENTLIST = 188;

    private static final int LAYOUT_ITEMMOMENTMANAGER = 189;

    private static final int LAYOUT_ITEMNOTICEMSG = 190;

    private static final int LAYOUT_ITEMORDERBOX = 191;

    private static final int LAYOUT_ITEMORDERGIFT = 192;

    private static final int LAYOUT_ITEMREMAINRANDOM = 193;

    private static final int LAYOUT_ITEMREPLACECARDLAST = 194;

    private static final int LAYOUT_ITEMSHOPVOUCHER = 195;

    private static final int LAYOUT_ITEMTEAMCOUNT = 196;

    private static final int LAYOUT_ITEMTEAMSELECT = 197;

    /**
     * Ids 198 to 200 cover the three remaining layouts, whose names do not start with activity_,
     * dialog_, fragment_ or item_. All three fall in block 3.
     */
    private static final int LAYOUT_LIVEVIEWWELCOMEANIMVIEW = 198;

    private static final int LAYOUT_SERVICEDETAILFOOTER = 199;

    /**
     * 200 is the highest local id and equals the sizes passed to the SparseIntArray and the
     * HashMap below. A 201st id would give (201 - 1) / 50 = 4, and getDataBinder's switch has no
     * case 4, so such a layout would fall through to return null.
     */
    private static final int LAYOUT_SERVICEDETAILHEADER = 200;

    /**
     * Keyed by layout id, valued by local id, and sized for the 200 entries the static block adds.
     * get returns 0 for any layout id that was never put, and that 0 is the miss signal
     * getDataBinder relies on.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(200);

    static {
        // Runs once, when the class is initialised, so the table is full before any instance
        // method can read it. SparseIntArray keeps its keys sorted and finds them by binary
        // search, so the order of these puts does not affect lookups. A second put with the same
        // key would replace the earlier value. Example: activity_about's layout id later yields 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aggregate_order, LAYOUT_ACTIVITYAGGREGATEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aggregate_order_detail, LAYOUT_ACTIVITYAGGREGATEORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention, LAYOUT_ACTIVITYATTENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_shop_list, LAYOUT_ACTIVITYATTENTIONSHOPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_order_detail, LAYOUT_ACTIVITYBOXORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_card_center, LAYOUT_ACTIVITYBUSINESSCARDCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_license, LAYOUT_ACTIVITYBUSINESSLICENSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_ualification, LAYOUT_ACTIVITYBUSINESSUALIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_mine_list, LAYOUT_ACTIVITYCARDMINELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_mine_sort, LAYOUT_ACTIVITYCARDMINESORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_proxy, LAYOUT_ACTIVITYCARDPROXY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_psw, LAYOUT_ACTIVITYCHANGEPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_congratulations, LAYOUT_ACTIVITYCONGRATULATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_center, LAYOUT_ACTIVITYCOUPONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_config, LAYOUT_ACTIVITYCOUPONCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_active, LAYOUT_ACTIVITYCREATEACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_card, LAYOUT_ACTIVITYCREATECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_fu_box, LAYOUT_ACTIVITYCREATEFUBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_full_plus, LAYOUT_ACTIVITYCREATEFULLPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_rank_config, LAYOUT_ACTIVITYCREATERANKCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_search_word, LAYOUT_ACTIVITYCREATESEARCHWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_settled, LAYOUT_ACTIVITYCUSTOMSETTLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_live_result, LAYOUT_ACTIVITYENTERLIVERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_environment, LAYOUT_ACTIVITYENVIRONMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examine_goods, LAYOUT_ACTIVITYEXAMINEGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exciting_moments, LAYOUT_ACTIVITYEXCITINGMOMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_gift, LAYOUT_ACTIVITYFREEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_report, LAYOUT_ACTIVITYGIFTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_gift_list, LAYOUT_ACTIVITYGOODSGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_report, LAYOUT_ACTIVITYGOODSREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu_finish, LAYOUT_ACTIVITYKEFUFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu_history, LAYOUT_ACTIVITYKEFUHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu_service, LAYOUT_ACTIVITYKEFUSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu_service_detail, LAYOUT_ACTIVITYKEFUSERVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_finish, LAYOUT_ACTIVITYLIVEFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_play, LAYOUT_ACTIVITYLIVEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_replay, LAYOUT_ACTIVITYLIVEREPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_manage, LAYOUT_ACTIVITYLOCALMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_account, LAYOUT_ACTIVITYLOGOFFACCOUNT);
        // Last entry whose value (50) routes to block 0. The entry that follows maps to 51 and
        // routes to block 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_phone, LAYOUT_ACTIVITYLOGOFFPHONE);
        // First entry whose value lands in block 1: 51 gives (51 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_verify, LAYOUT_ACTIVITYLOGOFFVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_psw, LAYOUT_ACTIVITYLOGINPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verify, LAYOUT_ACTIVITYLOGINVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_report, LAYOUT_ACTIVITYLOGISTICSREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_big_pic, LAYOUT_ACTIVITYLOOKBIGPIC);
        // Looking up activity_main's layout id returns 57, which getDataBinder turns into group 1
        // and passes to internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_kefu, LAYOUT_ACTIVITYMAKEKEFU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_gift_detail, LAYOUT_ACTIVITYMALLGIFTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_goods_detail, LAYOUT_ACTIVITYMALLGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_order_confirmation, LAYOUT_ACTIVITYMALLORDERCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_order_detail, LAYOUT_ACTIVITYMALLORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_order_list, LAYOUT_ACTIVITYMALLORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_order_confirm, LAYOUT_ACTIVITYMATERIALORDERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_order_detail, LAYOUT_ACTIVITYMATERIALORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_list, LAYOUT_ACTIVITYMOMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_manager, LAYOUT_ACTIVITYMOMENTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_cardmine, LAYOUT_ACTIVITYMULTIPLECARDMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_preview, LAYOUT_ACTIVITYMULTIPLEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card_image, LAYOUT_ACTIVITYMYCARDIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gallery, LAYOUT_ACTIVITYMYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift, LAYOUT_ACTIVITYMYGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_goods_gift, LAYOUT_ACTIVITYMYGOODSGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voucher, LAYOUT_ACTIVITYMYVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_webview, LAYOUT_ACTIVITYMYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_card, LAYOUT_ACTIVITYOPENCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_card_finish, LAYOUT_ACTIVITYOPENCARDFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operator_service_agreement, LAYOUT_ACTIVITYOPERATORSERVICEAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_gift, LAYOUT_ACTIVITYORDERGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_goods, LAYOUT_ACTIVITYORDERGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_goods_list, LAYOUT_ACTIVITYORDERGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_agreement, LAYOUT_ACTIVITYPLATFORMAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_report_detail, LAYOUT_ACTIVITYPLAYERREPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_single, LAYOUT_ACTIVITYPREVIEWSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publicity_report, LAYOUT_ACTIVITYPUBLICITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_goods, LAYOUT_ACTIVITYRECOMMENDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_manage, LAYOUT_ACTIVITYRECOMMENDMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_seat, LAYOUT_ACTIVITYRECOMMENDSEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_seat_goods, LAYOUT_ACTIVITYRECOMMENDSEATGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_add, LAYOUT_ACTIVITYRECYCLERADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_card, LAYOUT_ACTIVITYREPLACECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_moment, LAYOUT_ACTIVITYSEARCHMOMENT);
        // Value 101 makes activity_search_recommend_goods the first layout routed to
        // internalGetViewDataBinding2, while activity_search_moment on the line above, at 100,
        // still goes to block 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_recommend_goods, LAYOUT_ACTIVITYSEARCHRECOMMENDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_column, LAYOUT_ACTIVITYSELECTCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_goods_type, LAYOUT_ACTIVITYSELECTGOODSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_voucher, LAYOUT_ACTIVITYSELECTVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_winning_code, LAYOUT_ACTIVITYSELECTWINNINGCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_infor, LAYOUT_ACTIVITYSHOPINFOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_cardmine, LAYOUT_ACTIVITYSINGLECARDMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_moment, LAYOUT_ACTIVITYSORTMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_broadcast, LAYOUT_ACTIVITYSTARTBROADCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_config_detail, LAYOUT_ACTIVITYTEAMCONFIGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_login, LAYOUT_ACTIVITYTHIRDLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_history, LAYOUT_ACTIVITYVOUCHERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xy, LAYOUT_ACTIVITYXY);
        // Dialog entries start here at 117; none of them reach a block other than 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_code, LAYOUT_DIALOGCOUPONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_voucher, LAYOUT_DIALOGGETVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_type_filter, LAYOUT_DIALOGGOODSTYPEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_count, LAYOUT_DIALOGINPUTCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_middle_card, LAYOUT_DIALOGMIDDLECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_filter, LAYOUT_DIALOGORDERFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remain_random, LAYOUT_DIALOGREMAINRANDOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shopping_check, LAYOUT_DIALOGSHOPPINGCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_select, LAYOUT_DIALOGTEAMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        // Fragment entries start here at 129, still inside block 2, which runs to 150.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_broadcast, LAYOUT_FRAGMENTALREADYBROADCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_recommend, LAYOUT_FRAGMENTANIMERECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ball_recommend, LAYOUT_FRAGMENTBALLRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box_order, LAYOUT_FRAGMENTBOXORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadcast, LAYOUT_FRAGMENTBROADCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carmine, LAYOUT_FRAGMENTCARMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_recyclerview, LAYOUT_FRAGMENTCOMMONRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comprehensive, LAYOUT_FRAGMENTCOMPREHENSIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_center, LAYOUT_FRAGMENTCOUPONCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom, LAYOUT_FRAGMENTCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_pending, LAYOUT_FRAGMENTCUSTOMPENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_result, LAYOUT_FRAGMENTCUSTOMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_column, LAYOUT_FRAGMENTFIRSTCOLUMN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fourth_step_create, LAYOUT_FRAGMENTFOURTHSTEPCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fu_fourth_step, LAYOUT_FRAGMENTFUFOURTHSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fu_second_step, LAYOUT_FRAGMENTFUSECONDSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fu_third_step, LAYOUT_FRAGMENTFUTHIRDSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_publicity_report, LAYOUT_FRAGMENTGIFTPUBLICITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_goods, LAYOUT_FRAGMENTHOMEPAGEGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_item, LAYOUT_FRAGMENTHOMEPAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_shop, LAYOUT_FRAGMENTHOTSHOP);
        // Value 151 makes fragment_input_information the first layout routed to
        // internalGetViewDataBinding3; fragment_hot_shop just above it, at 150, still goes to
        // block 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_information, LAYOUT_FRAGMENTINPUTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kefu_history, LAYOUT_FRAGMENTKEFUHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kefu_service, LAYOUT_FRAGMENTKEFUSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_anchor, LAYOUT_FRAGMENTLIVEANCHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_item, LAYOUT_FRAGMENTLIVEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_user, LAYOUT_FRAGMENTLIVEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_user_clear, LAYOUT_FRAGMENTLIVEUSERCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_user_page, LAYOUT_FRAGMENTLIVEUSERPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_goods, LAYOUT_FRAGMENTMALLGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_order_all, LAYOUT_FRAGMENTMALLORDERALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_voucher, LAYOUT_FRAGMENTMYVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_step_create, LAYOUT_FRAGMENTONESTEPCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_goods_list, LAYOUT_FRAGMENTORDERGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_material_list, LAYOUT_FRAGMENTORDERMATERIALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_publicity_report, LAYOUT_FRAGMENTPLAYERPUBLICITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_common, LAYOUT_FRAGMENTSEARCHCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_history_goods, LAYOUT_FRAGMENTSHOPHISTORYGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_sale_goods, LAYOUT_FRAGMENTSHOPSALEGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_window, LAYOUT_FRAGMENTSHOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_step_create, LAYOUT_FRAGMENTTHIRDSTEPCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_step_create, LAYOUT_FRAGMENTTWOSTEPCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_history, LAYOUT_FRAGMENTVOUCHERHISTORY);
        // Item entries start at 178, all in block 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aggregate_order, LAYOUT_ITEMAGGREGATEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_shop, LAYOUT_ITEMATTENTIONSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_list, LAYOUT_ITEMBUYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_report, LAYOUT_ITEMCARDREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_order_detail_list, LAYOUT_ITEMCHILDORDERDETAILLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comprehensive_shop, LAYOUT_ITEMCOMPREHENSIVESHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exciting_moment, LAYOUT_ITEMEXCITINGMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistic_material, LAYOUT_ITEMLOGISTICMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment, LAYOUT_ITEMMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_list, LAYOUT_ITEMMOMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_manager, LAYOUT_ITEMMOMENTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_msg, LAYOUT_ITEMNOTICEMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_box, LAYOUT_ITEMORDERBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_gift, LAYOUT_ITEMORDERGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remain_random, LAYOUT_ITEMREMAINRANDOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replace_card_last, LAYOUT_ITEMREPLACECARDLAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_voucher, LAYOUT_ITEMSHOPVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_count, LAYOUT_ITEMTEAMCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_select, LAYOUT_ITEMTEAMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_view_welcome_anim_view, LAYOUT_LIVEVIEWWELCOMEANIMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_detail_footer, LAYOUT_SERVICEDETAILFOOTER);
        // The 200th and final entry. Its value, 200, is the largest local id, and (200 - 1) / 50 =
        // 3 sends it to the last helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_detail_header, LAYOUT_SERVICEDETAILHEADER);
    }

    /**
     * Turns a layout id and its inflated root view into a binding in three steps. First the layout
     * id is translated to a local id. Next the root view's tag must be non-null. Finally the local
     * id picks one of four helper methods, which compare the tag and construct the binding.
     * Returns null when the layout id is not in the table; throws when the tag is null or does not
     * match the one expected string.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, activity_main's layout id yields 57, and any layout id missing from the
        // static block yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero, the SparseIntArray miss value, fails this test, so a layout id this mapper does
        // not know skips the tag check and ends at return null instead of throwing. Without this
        // guard, 0 would compute (0 - 1) / 50, which Java truncates toward zero to 0. It would
        // then go to internalGetViewDataBinding0, whose switch has no case 0.
        if(localizedLayoutId > 0) {
            // Only this root view's tag is read; the helper methods compare it with a string of
            // the form "layout/<layout name>_0".
            final Object tag = view.getTag();
            // A null tag is rejected here, before a group is chosen, with a fixed message that
            // names no layout. The helper methods therefore never receive null, and their equals
            // checks and message concatenation never see it.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50 per lookup method
            int group = (localizedLayoutId - 1) / 50;
            // Worked values for group: local id 1 gives 0, 50 gives 0, 51 gives 1, 100 gives 1,
            // 101 gives 2, 150 gives 2, 151 gives 3, 200 gives 3. Table values stay within 1 to
            // 200, so a known layout always lands in one of the four cases below. Each case
            // returns, so no case falls into the next.
            switch(group) {
                // Block 0 covers local ids 1 to 50, from activity_about through
                // activity_log_off_phone.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Block 1 covers local ids 51 to 100, from activity_log_off_verify through
                // activity_search_moment.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Block 2 covers local ids 101 to 150, from activity_search_recommend_goods
                // through fragment_hot_shop, and includes every dialog layout.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                // Block 3 covers local ids 151 to 200, from fragment_input_information through
                // service_detail_header, and includes every item layout.
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unknown layout id, whose local id is 0. A known id never gets here,
        // because groups 0 to 3 each return the helper's result directly.
        return null;
    }

    /**
     * Variant for a layout given as several root views. It never returns a binding. A null or
     * empty array returns null, and a known layout id whose first view has a null tag throws.
     * Every other input, including all 200 known layouts with a tag present, returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // This check comes first so that views[0] below is never read on a null or zero-length
        // array. That read would otherwise throw NullPointerException or
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same layout-id-to-local-id translation as the single-view method; 0 again means the
        // layout is not in the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining elements of the array are not
            // read at all.
            final Object tag = views[0].getTag();
            // A known layout whose first view has no tag fails here, with the same message the
            // single-view method uses.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned both for unknown layout ids and for known ones whose first view carries a tag;
        // no helper method is called from this variant.
        return null;
    }

    /**
     * Inverse of the tag check in the helper methods: given a tag string, returns its layout id,
     * with 0 meaning not found. For example, "layout/fragment_mine_0" returns fragment_mine's
     * layout id. "layout/fragment_mine_1" and a bare "fragment_mine" both return 0, since only the
     * exact 200 tag strings are keys.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning 0 for null here means a null tag never touches InnerLayoutIdLookup, so that
        // class's initializer does not run on this path.
        if(tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
        // The 200-entry map is therefore built on the first call with a non-null tag, not when
        // this class loads. The map holds boxed Integer values, so a miss comes back as null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
        // explicitly, the same "not found" value used for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a variable id to its name through InnerBrLookup: 0 gives "_all", 1 gives "viewModel",
     * and any other id gives null, the default SparseArray.get returns for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call reads InnerBrLookup.sKeys, which runs that class's static initializer
        // before the lookup happens.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new list on each call, holding one new instance of the data binding library's base
     * adapters mapper; nothing here caches either the list or the instance. Callers that combine
     * mappers get that library mapper alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because the simple name DataBinderMapperImpl, inside
        // this class, refers to this class itself rather than the library's mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles local ids 1 to 50. Each case accepts exactly one tag string and builds that layout's
     * binding class, passing the component and view through unchanged. Any other tag throws
     * IllegalArgumentException naming the layout and the tag received. getDataBinder is the only
     * caller shown, and it passes a non-null tag and an id in this range.
     */
    private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        // The LAYOUT_ constants are static final ints with constant initialisers, which is what
        // allows them to be used as case labels.
        switch(localizedLayoutId) {
            // Local id 1, the first of this block's 50 cases.
            case  LAYOUT_ACTIVITYABOUT: {
                // Calling equals on the literal rather than on tag makes the comparison work for
                // any Object tag. An Integer tag, or a String such as "layout/activity_about_1",
                // is simply unequal and falls through to the throw.
                if ("layout/activity_about_0".equals(tag)) {
                    // The component and view arrive exactly as the caller passed them to
                    // getDataBinder; this method adds nothing to them.
                    return new ActivityAboutBindingImpl(component, view);
                }
                // The message names the bare layout (no "layout/" prefix, no "_0" suffix) and
                // appends the tag through string concatenation, which uses the tag's toString. A
                // view tagged for another layout, such as "layout/activity_auth_0", would read
                // "The tag for activity_about is invalid. Received: layout/activity_auth_0".
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACCOUNTSETTING: {
                if ("layout/activity_account_setting_0".equals(tag)) {
                    return new ActivityAccountSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDADDRESS: {
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new ActivityAddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDRESSLIST: {
                if ("layout/activity_address_list_0".equals(tag)) {
                    return new ActivityAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAGGREGATEORDER: {
                if ("layout/activity_aggregate_order_0".equals(tag)) {
                    return new ActivityAggregateOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_aggregate_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAGGREGATEORDERDETAIL: {
                if ("layout/activity_aggregate_order_detail_0".equals(tag)) {
                    return new ActivityAggregateOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_aggregate_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYATTENTION: {
                if ("layout/activity_attention_0".equals(tag)) {
                    return new ActivityAttentionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYATTENTIONSHOPLIST: {
                if ("layout/activity_attention_shop_list_0".equals(tag)) {
                    return new ActivityAttentionShopListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attention_shop_list is invalid. Received: " + tag);
            }
            // Local id 9. Like every case in the four helpers, it either returns a new binding or
            // throws; none of them falls into the next case.
            case  LAYOUT_ACTIVITYAUTH: {
                if ("layout/activity_auth_0".equals(tag)) {
                    return new ActivityAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBINDPHONE: {
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    return new ActivityBindPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOXORDERDETAIL: {
                if ("layout/activity_box_order_detail_0".equals(tag)) {
                    return new ActivityBoxOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_box_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUSINESSCARDCENTER: {
                if ("layout/activity_business_card_center_0".equals(tag)) {
                    return new ActivityBusinessCardCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_card_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUSINESSLICENSE: {
                if ("layout/activity_business_license_0".equals(tag)) {
                    return new ActivityBusinessLicenseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_license is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUSINESSUALIFICATION: {
                if ("layout/activity_business_ualification_0".equals(tag)) {
                    return new ActivityBusinessUalificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_ualification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDMINELIST: {
                if ("layout/activity_card_mine_list_0".equals(tag)) {
                    return new ActivityCardMineListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_mine_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDMINESORT: {
                if ("layout/activity_card_mine_sort_0".equals(tag)) {
                    return new ActivityCardMineSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_mine_sort is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDPROXY: {
                if ("layout/activity_card_proxy_0".equals(tag)) {
                    return new ActivityCardProxyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_proxy is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPSW: {
                if ("layout/activity_change_psw_0".equals(tag)) {
                    return new ActivityChangePswBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_psw is invalid. Received: " + tag);
            }
            // Local id 19. The tag test is an exact string match, so a tag differing only in case
            // or in suffix fails here.
            case  LAYOUT_ACTIVITYCONGRATULATIONS: {
                if ("layout/activity_congratulations_0".equals(tag)) {
                    return new ActivityCongratulationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_congratulations is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOUPONCENTER: {
                if ("layout/activity_coupon_center_0".equals(tag)) {
                    return new ActivityCouponCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOUPONCONFIG: {
                if ("layout/activity_coupon_config_0".equals(tag)) {
                    return new ActivityCouponConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_config is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATEACTIVE: {
                if ("layout/activity_create_active_0".equals(tag)) {
                    return new ActivityCreateActiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_active is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATECARD: {
                if ("layout/activity_create_card_0".equals(tag)) {
                    return new ActivityCreateCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATEFUBOX: {
                if ("layout/activity_create_fu_box_0".equals(tag)) {
                    return new ActivityCreateFuBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_fu_box is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATEFULLPLUS: {
                if ("layout/activity_create_full_plus_0".equals(tag)) {
                    return new ActivityCreateFullPlusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_full_plus is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATERANKCONFIG: {
                if ("layout/activity_create_rank_config_0".equals(tag)) {
                    return new ActivityCreateRankConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_rank_config is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATESEARCHWORD: {
                if ("layout/activity_create_search_word_0".equals(tag)) {
                    return new ActivityCreateSearchWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_search_word is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCUSTOMSETTLED: {
                if ("layout/activity_custom_settled_0".equals(tag)) {
                    return new ActivityCustomSettledBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_settled is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITINFORMATION: {
                if ("layout/activity_edit_information_0".equals(tag)) {
                    return new ActivityEditInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYENTERLIVERESULT: {
                if ("layout/activity_enter_live_result_0".equals(tag)) {
                    return new ActivityEnterLiveResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enter_live_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYENVIRONMENT: {
                if ("layout/activity_environment_0".equals(tag)) {
                    return new ActivityEnvironmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_environment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXAMINEGOODS: {
                if ("layout/activity_examine_goods_0".equals(tag)) {
                    return new ActivityExamineGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_examine_goods is invalid. Received: " + tag);
            }
            // Local id 33. Note the plural "moments" in this tag, which differs from the singular
            // item_exciting_moment layout handled in block 3.
            case  LAYOUT_ACTIVITYEXCITINGMOMENTS: {
                if ("layout/activity_exciting_moments_0".equals(tag)) {
                    return new ActivityExcitingMomentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exciting_moments is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFREEGIFT: {
                if ("layout/activity_free_gift_0".equals(tag)) {
                    return new ActivityFreeGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_free_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGIFTREPORT: {
                if ("layout/activity_gift_report_0".equals(tag)) {
                    return new ActivityGiftReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gift_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGOODSDETAIL: {
                if ("layout/activity_goods_detail_0".equals(tag)) {
                    return new ActivityGoodsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGOODSGIFTLIST: {
                if ("layout/activity_goods_gift_list_0".equals(tag)) {
                    return new ActivityGoodsGiftListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_goods_gift_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGOODSREPORT: {
                if ("layout/activity_goods_report_0".equals(tag)) {
                    return new ActivityGoodsReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_goods_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
                if ("layout/activity_image_preview_0".equals(tag)) {
                    return new ActivityImagePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKEFUFINISH: {
                if ("layout/activity_kefu_finish_0".equals(tag)) {
                    return new ActivityKefuFinishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_kefu_finish is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKEFUHISTORY: {
                if ("layout/activity_kefu_history_0".equals(tag)) {
                    return new ActivityKefuHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_kefu_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKEFUSERVICE: {
                if ("layout/activity_kefu_service_0".equals(tag)) {
                    return new ActivityKefuServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_kefu_service is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKEFUSERVICEDETAIL: {
                if ("layout/activity_kefu_service_detail_0".equals(tag)) {
                    return new ActivityKefuServiceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_kefu_service_detail is invalid. Received: " + tag);
            }
            // Local id 44. equals needs an exact match, not a prefix match, so
            // "layout/activity_live_0" does not accept the tags of activity_live_finish,
            // activity_live_play or activity_live_replay. Each of those is checked only in its own
            // case.
            case  LAYOUT_ACTIVITYLIVE: {
                if ("layout/activity_live_0".equals(tag)) {
                    return new ActivityLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIVEFINISH: {
                if ("layout/activity_live_finish_0".equals(tag)) {
                    return new ActivityLiveFinishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_finish is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIVEPLAY: {
                if ("layout/activity_live_play_0".equals(tag)) {
                    return new ActivityLivePlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_play is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIVEREPLAY: {
                if ("layout/activity_live_replay_0".equals(tag)) {
                    return new ActivityLiveReplayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_replay is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOCALMANAGE: {
                if ("layout/activity_local_manage_0".equals(tag)) {
                    return new ActivityLocalManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_local_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGOFFACCOUNT: {
                if ("layout/activity_log_off_account_0".equals(tag)) {
                    return new ActivityLogOffAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_off_account is invalid. Received: " + tag);
            }
            // Local id 50, the last case of this block; id 51 and beyond are routed to
            // internalGetViewDataBinding1.
            case  LAYOUT_ACTIVITYLOGOFFPHONE: {
                if ("layout/activity_log_off_phone_0".equals(tag)) {
                    return new ActivityLogOffPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_off_phone is invalid. Received: " + tag);
            }
        }
        // Reached only if the local id matches none of the 50 cases, which cannot happen for the
        // ids getDataBinder routes here (1 to 50).
        return null;
    }

    /**
     * Handles local ids 51 to 100, following the same pattern as the first block. The tag must
     * equal the single expected string, or IllegalArgumentException is thrown naming the layout.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        // Only constants valued 51 to 100 appear below; an id from another block would match
        // nothing and reach the final return null.
        switch(localizedLayoutId) {
            // Local id 51, where block 1 begins: (51 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYLOGOFFVERIFY: {
                if ("layout/activity_log_off_verify_0".equals(tag)) {
                    return new ActivityLogOffVerifyBindingImpl(component, view);
                }
                // Worked message: a view tagged "layout/activity_login_psw_0" but passed with this
                // layout's id produces "The tag for activity_log_off_verify is invalid. Received:
                // layout/activity_login_psw_0".
                throw new IllegalArgumentException("The tag for activity_log_off_verify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINPSW: {
                if ("layout/activity_login_psw_0".equals(tag)) {
                    return new ActivityLoginPswBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_psw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINVERIFY: {
                if ("layout/activity_login_verify_0".equals(tag)) {
                    return new ActivityLoginVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_verify is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGISTICS: {
                if ("layout/activity_logistics_0".equals(tag)) {
                    return new ActivityLogisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGISTICSREPORT: {
                if ("layout/activity_logistics_report_0".equals(tag)) {
                    return new ActivityLogisticsReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logistics_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOOKBIGPIC: {
                if ("layout/activity_look_big_pic_0".equals(tag)) {
                    return new ActivityLookBigPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_big_pic is invalid. Received: " + tag);
            }
            // Local id 57, the seventh case in this block (57 - 50).
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAKEKEFU: {
                if ("layout/activity_make_kefu_0".equals(tag)) {
                    return new ActivityMakeKefuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_make_kefu is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMALLGIFTDETAIL: {
                if ("layout/activity_mall_gift_detail_0".equals(tag)) {
                    return new ActivityMallGiftDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_gift_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMALLGOODSDETAIL: {
                if ("layout/activity_mall_goods_detail_0".equals(tag)) {
                    return new ActivityMallGoodsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_goods_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMALLORDERCONFIRMATION: {
                if ("layout/activity_mall_order_confirmation_0".equals(tag)) {
                    return new ActivityMallOrderConfirmationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_order_confirmation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMALLORDERDETAIL: {
                if ("layout/activity_mall_order_detail_0".equals(tag)) {
                    return new ActivityMallOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMALLORDERLIST: {
                if ("layout/activity_mall_order_list_0".equals(tag)) {
                    return new ActivityMallOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_order_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATERIAL: {
                if ("layout/activity_material_0".equals(tag)) {
                    return new ActivityMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATERIALORDERCONFIRM: {
                if ("layout/activity_material_order_confirm_0".equals(tag)) {
                    return new ActivityMaterialOrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_order_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMATERIALORDERDETAIL: {
                if ("layout/activity_material_order_detail_0".equals(tag)) {
                    return new ActivityMaterialOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_material_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOMENTLIST: {
                if ("layout/activity_moment_list_0".equals(tag)) {
                    return new ActivityMomentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_moment_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMOMENTMANAGER: {
                if ("layout/activity_moment_manager_0".equals(tag)) {
                    return new ActivityMomentManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_moment_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMULTIPLECARDMINE: {
                if ("layout/activity_multiple_cardmine_0".equals(tag)) {
                    return new ActivityMultipleCardmineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_multiple_cardmine is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMULTIPLEPREVIEW: {
                if ("layout/activity_multiple_preview_0".equals(tag)) {
                    return new ActivityMultiplePreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_multiple_preview is invalid. Received: " + tag);
            }
            // Local id 71. "layout/activity_my_card_0" and "layout/activity_my_card_image_0" (id
            // 72, next case) are distinct strings, so neither case accepts the other's tag.
            case  LAYOUT_ACTIVITYMYCARD: {
                if ("layout/activity_my_card_0".equals(tag)) {
                    return new ActivityMyCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCARDIMAGE: {
                if ("layout/activity_my_card_image_0".equals(tag)) {
                    return new ActivityMyCardImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_card_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYGALLERY: {
                if ("layout/activity_my_gallery_0".equals(tag)) {
                    return new ActivityMyGalleryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_gallery is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYGIFT: {
                if ("layout/activity_my_gift_0".equals(tag)) {
                    return new ActivityMyGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYGOODSGIFT: {
                if ("layout/activity_my_goods_gift_0".equals(tag)) {
                    return new ActivityMyGoodsGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_goods_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYVOUCHER: {
                if ("layout/activity_my_voucher_0".equals(tag)) {
                    return new ActivityMyVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_voucher is invalid. Received: " + tag);
            }
            // Local id 77, reached from getDataBinder because (77 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYMYWEBVIEW: {
                if ("layout/activity_my_webview_0".equals(tag)) {
                    return new ActivityMyWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTICE: {
                if ("layout/activity_notice_0".equals(tag)) {
                    return new ActivityNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTICELIST: {
                if ("layout/activity_notice_list_0".equals(tag)) {
                    return new ActivityNoticeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOPENCARD: {
                if ("layout/activity_open_card_0".equals(tag)) {
                    return new ActivityOpenCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOPENCARDFINISH: {
                if ("layout/activity_open_card_finish_0".equals(tag)) {
                    return new ActivityOpenCardFinishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_card_finish is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOPERATORSERVICEAGREEMENT: {
                if ("layout/activity_operator_service_agreement_0".equals(tag)) {
                    return new ActivityOperatorServiceAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_operator_service_agreement is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERCONFIRM: {
                if ("layout/activity_order_confirm_0".equals(tag)) {
                    return new ActivityOrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERGIFT: {
                if ("layout/activity_order_gift_0".equals(tag)) {
                    return new ActivityOrderGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERGOODS: {
                if ("layout/activity_order_goods_0".equals(tag)) {
                    return new ActivityOrderGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERGOODSLIST: {
                if ("layout/activity_order_goods_list_0".equals(tag)) {
                    return new ActivityOrderGoodsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_goods_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYSUCCESS: {
                if ("layout/activity_pay_success_0".equals(tag)) {
                    return new ActivityPaySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLATFORMAGREEMENT: {
                if ("layout/activity_platform_agreement_0".equals(tag)) {
                    return new ActivityPlatformAgreementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_platform_agreement is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLAYERREPORTDETAIL: {
                if ("layout/activity_player_report_detail_0".equals(tag)) {
                    return new ActivityPlayerReportDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player_report_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPREVIEWSINGLE: {
                if ("layout/activity_preview_single_0".equals(tag)) {
                    return new ActivityPreviewSingleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_single is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUBLICITYREPORT: {
                if ("layout/activity_publicity_report_0".equals(tag)) {
                    return new ActivityPublicityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publicity_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECOMMENDGOODS: {
                if ("layout/activity_recommend_goods_0".equals(tag)) {
                    return new ActivityRecommendGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECOMMENDMANAGE: {
                if ("layout/activity_recommend_manage_0".equals(tag)) {
                    return new ActivityRecommendManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_manage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECOMMENDSEAT: {
                if ("layout/activity_recommend_seat_0".equals(tag)) {
                    return new ActivityRecommendSeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_seat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECOMMENDSEATGOODS: {
                if ("layout/activity_recommend_seat_goods_0".equals(tag)) {
                    return new ActivityRecommendSeatGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_seat_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECYCLERADD: {
                if ("layout/activity_recycler_add_0".equals(tag)) {
                    return new ActivityRecyclerAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recycler_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPLACECARD: {
                if ("layout/activity_replace_card_0".equals(tag)) {
                    return new ActivityReplaceCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_replace_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRULE: {
                if ("layout/activity_rule_0".equals(tag)) {
                    return new ActivityRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHHISTORY: {
                if ("layout/activity_search_history_0".equals(tag)) {
                    return new ActivitySearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
            }
            // Local id 100, the last case of this block; (100 - 1) / 50 = 1, while 101 would give
            // 2.
            case  LAYOUT_ACTIVITYSEARCHMOMENT: {
                if ("layout/activity_search_moment_0".equals(tag)) {
                    return new ActivitySearchMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_moment is invalid. Received: " + tag);
            }
        }
        // Reached only if the local id matches none of the cases 51 to 100, which the routing in
        // getDataBinder prevents.
        return null;
    }

    /**
     * Handles local ids 101 to 150: the last activity layouts, every dialog layout and the first
     * fragment layouts. Each case uses the same one-tag check followed by construction or
     * IllegalArgumentException.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        // Cases here cover 101 to 150 and no other values.
        switch(localizedLayoutId) {
            // Local id 101, where block 2 begins: (101 - 1) / 50 = 2.
            case  LAYOUT_ACTIVITYSEARCHRECOMMENDGOODS: {
                if ("layout/activity_search_recommend_goods_0".equals(tag)) {
                    return new ActivitySearchRecommendGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_recommend_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTCOLUMN: {
                if ("layout/activity_select_column_0".equals(tag)) {
                    return new ActivitySelectColumnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_column is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTGOODSTYPE: {
                if ("layout/activity_select_goods_type_0".equals(tag)) {
                    return new ActivitySelectGoodsTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_goods_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTVOUCHER: {
                if ("layout/activity_select_voucher_0".equals(tag)) {
                    return new ActivitySelectVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_voucher is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTWINNINGCODE: {
                if ("layout/activity_select_winning_code_0".equals(tag)) {
                    return new ActivitySelectWinningCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_winning_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOPDETAIL: {
                if ("layout/activity_shop_detail_0".equals(tag)) {
                    return new ActivityShopDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOPINFOR: {
                if ("layout/activity_shop_infor_0".equals(tag)) {
                    return new ActivityShopInforBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_infor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSINGLECARDMINE: {
                if ("layout/activity_single_cardmine_0".equals(tag)) {
                    return new ActivitySingleCardmineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_single_cardmine is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSORTMOMENT: {
                if ("layout/activity_sort_moment_0".equals(tag)) {
                    return new ActivitySortMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sort_moment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTARTBROADCAST: {
                if ("layout/activity_start_broadcast_0".equals(tag)) {
                    return new ActivityStartBroadcastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_start_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEAMCONFIGDETAIL: {
                if ("layout/activity_team_config_detail_0".equals(tag)) {
                    return new ActivityTeamConfigDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_config_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHIRDLOGIN: {
                if ("layout/activity_third_login_0".equals(tag)) {
                    return new ActivityThirdLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_third_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVOUCHERHISTORY: {
                if ("layout/activity_voucher_history_0".equals(tag)) {
                    return new ActivityVoucherHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_voucher_history is invalid. Received: " + tag);
            }
            // Local id 116, the last activity case; the dialog cases follow directly.
            case  LAYOUT_ACTIVITYXY: {
                if ("layout/activity_xy_0".equals(tag)) {
                    return new ActivityXyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_xy is invalid. Received: " + tag);
            }
            // Local id 117, the first dialog case; dialogs run through 128 within this block.
            case  LAYOUT_DIALOGCOUPONCODE: {
                if ("layout/dialog_coupon_code_0".equals(tag)) {
                    return new DialogCouponCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coupon_code is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGETVOUCHER: {
                if ("layout/dialog_get_voucher_0".equals(tag)) {
                    return new DialogGetVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_get_voucher is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGOODSTYPEFILTER: {
                if ("layout/dialog_goods_type_filter_0".equals(tag)) {
                    return new DialogGoodsTypeFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_type_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINPUTCOUNT: {
                if ("layout/dialog_input_count_0".equals(tag)) {
                    return new DialogInputCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_input_count is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMIDDLECARD: {
                if ("layout/dialog_middle_card_0".equals(tag)) {
                    return new DialogMiddleCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_middle_card is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNOTICE: {
                if ("layout/dialog_notice_0".equals(tag)) {
                    return new DialogNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGORDERFILTER: {
                if ("layout/dialog_order_filter_0".equals(tag)) {
                    return new DialogOrderFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_order_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPERMISSION: {
                if ("layout/dialog_permission_0".equals(tag)) {
                    return new DialogPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREMAINRANDOM: {
                if ("layout/dialog_remain_random_0".equals(tag)) {
                    return new DialogRemainRandomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_remain_random is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHOPPINGCHECK: {
                if ("layout/dialog_shopping_check_0".equals(tag)) {
                    return new DialogShoppingCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shopping_check is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTEAMSELECT: {
                if ("layout/dialog_team_select_0".equals(tag)) {
                    return new DialogTeamSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_team_select is invalid. Received: " + tag);
            }
            // Local id 128, the last dialog case. Fragment cases begin with the next id.
            case  LAYOUT_DIALOGUPDATE: {
                if ("layout/dialog_update_0".equals(tag)) {
                    return new DialogUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            }
            // Local id 129, the first fragment case. Fragments continue into block 3 after id 150.
            case  LAYOUT_FRAGMENTALREADYBROADCAST: {
                if ("layout/fragment_already_broadcast_0".equals(tag)) {
                    return new FragmentAlreadyBroadcastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_already_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANIMERECOMMEND: {
                if ("layout/fragment_anime_recommend_0".equals(tag)) {
                    return new FragmentAnimeRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_anime_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBALLRECOMMEND: {
                if ("layout/fragment_ball_recommend_0".equals(tag)) {
                    return new FragmentBallRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ball_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOXORDER: {
                if ("layout/fragment_box_order_0".equals(tag)) {
                    return new FragmentBoxOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_order is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBROADCAST: {
                if ("layout/fragment_broadcast_0".equals(tag)) {
                    return new FragmentBroadcastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARMINE: {
                if ("layout/fragment_carmine_0".equals(tag)) {
                    return new FragmentCarmineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_carmine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMMONRECYCLERVIEW: {
                if ("layout/fragment_common_recyclerview_0".equals(tag)) {
                    return new FragmentCommonRecyclerviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_recyclerview is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMPREHENSIVE: {
                if ("layout/fragment_comprehensive_0".equals(tag)) {
                    return new FragmentComprehensiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_comprehensive is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOUPONCENTER: {
                if ("layout/fragment_coupon_center_0".equals(tag)) {
                    return new FragmentCouponCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_center is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCUSTOM: {
                if ("layout/fragment_custom_0".equals(tag)) {
                    return new FragmentCustomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCUSTOMPENDING: {
                if ("layout/fragment_custom_pending_0".equals(tag)) {
                    return new FragmentCustomPendingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_pending is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCUSTOMRESULT: {
                if ("layout/fragment_custom_result_0".equals(tag)) {
                    return new FragmentCustomResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFIRSTCOLUMN: {
                if ("layout/fragment_first_column_0".equals(tag)) {
                    return new FragmentFirstColumnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_first_column is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOURTHSTEPCREATE: {
                if ("layout/fragment_fourth_step_create_0".equals(tag)) {
                    return new FragmentFourthStepCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fourth_step_create is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFUFOURTHSTEP: {
                if ("layout/fragment_fu_fourth_step_0".equals(tag)) {
                    return new FragmentFuFourthStepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fu_fourth_step is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFUSECONDSTEP: {
                if ("layout/fragment_fu_second_step_0".equals(tag)) {
                    return new FragmentFuSecondStepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fu_second_step is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFUTHIRDSTEP: {
                if ("layout/fragment_fu_third_step_0".equals(tag)) {
                    return new FragmentFuThirdStepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fu_third_step is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGIFTPUBLICITYREPORT: {
                if ("layout/fragment_gift_publicity_report_0".equals(tag)) {
                    return new FragmentGiftPublicityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gift_publicity_report is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEPAGE: {
                if ("layout/fragment_home_page_0".equals(tag)) {
                    return new FragmentHomePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEPAGEGOODS: {
                if ("layout/fragment_home_page_goods_0".equals(tag)) {
                    return new FragmentHomePageGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEPAGEITEM: {
                if ("layout/fragment_home_page_item_0".equals(tag)) {
                    return new FragmentHomePageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_item is invalid. Received: " + tag);
            }
            // Local id 150, the last case of this block: 149 / 50 = 2, while
            // fragment_input_information at 151 goes to block 3.
            case  LAYOUT_FRAGMENTHOTSHOP: {
                if ("layout/fragment_hot_shop_0".equals(tag)) {
                    return new FragmentHotShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_shop is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 101 to 150, which getDataBinder never passes to this
        // method.
        return null;
    }

    /**
     * Handles local ids 151 to 200: the remaining fragment layouts, every item layout and the
     * three other layouts at the end. The same exact-tag check guards each constructor call.
     */
    private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        // Cases here cover 151 to 200; 200 is the largest value in the lookup table.
        switch(localizedLayoutId) {
            // Local id 151, where block 3 begins: (151 - 1) / 50 = 3.
            case  LAYOUT_FRAGMENTINPUTINFORMATION: {
                if ("layout/fragment_input_information_0".equals(tag)) {
                    return new FragmentInputInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_input_information is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTKEFUHISTORY: {
                if ("layout/fragment_kefu_history_0".equals(tag)) {
                    return new FragmentKefuHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_kefu_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTKEFUSERVICE: {
                if ("layout/fragment_kefu_service_0".equals(tag)) {
                    return new FragmentKefuServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_kefu_service is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIST: {
                if ("layout/fragment_list_0".equals(tag)) {
                    return new FragmentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
            }
            // Local id 155. "layout/fragment_live_0" is its own string, so it does not accept the
            // tags of fragment_live_anchor (156), fragment_live_item (157) or the three
            // fragment_live_user layouts (158 to 160).
            case  LAYOUT_FRAGMENTLIVE: {
                if ("layout/fragment_live_0".equals(tag)) {
                    return new FragmentLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVEANCHOR: {
                if ("layout/fragment_live_anchor_0".equals(tag)) {
                    return new FragmentLiveAnchorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_anchor is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVEITEM: {
                if ("layout/fragment_live_item_0".equals(tag)) {
                    return new FragmentLiveItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVEUSER: {
                if ("layout/fragment_live_user_0".equals(tag)) {
                    return new FragmentLiveUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_user is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVEUSERCLEAR: {
                if ("layout/fragment_live_user_clear_0".equals(tag)) {
                    return new FragmentLiveUserClearBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_user_clear is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVEUSERPAGE: {
                if ("layout/fragment_live_user_page_0".equals(tag)) {
                    return new FragmentLiveUserPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_user_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMALLGOODS: {
                if ("layout/fragment_mall_goods_0".equals(tag)) {
                    return new FragmentMallGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMALLORDERALL: {
                if ("layout/fragment_mall_order_all_0".equals(tag)) {
                    return new FragmentMallOrderAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall_order_all is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMARKET: {
                if ("layout/fragment_market_0".equals(tag)) {
                    return new FragmentMarketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYVOUCHER: {
                if ("layout/fragment_my_voucher_0".equals(tag)) {
                    return new FragmentMyVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_voucher is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONESTEPCREATE: {
                if ("layout/fragment_one_step_create_0".equals(tag)) {
                    return new FragmentOneStepCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one_step_create is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERGOODSLIST: {
                if ("layout/fragment_order_goods_list_0".equals(tag)) {
                    return new FragmentOrderGoodsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_goods_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDERMATERIALLIST: {
                if ("layout/fragment_order_material_list_0".equals(tag)) {
                    return new FragmentOrderMaterialListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_material_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPLAYERPUBLICITYREPORT: {
                if ("layout/fragment_player_publicity_report_0".equals(tag)) {
                    return new FragmentPlayerPublicityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_player_publicity_report is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHCOMMON: {
                if ("layout/fragment_search_common_0".equals(tag)) {
                    return new FragmentSearchCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_common is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHHISTORY: {
                if ("layout/fragment_search_history_0".equals(tag)) {
                    return new FragmentSearchHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHOPHISTORYGOODS: {
                if ("layout/fragment_shop_history_goods_0".equals(tag)) {
                    return new FragmentShopHistoryGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_history_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHOPSALEGOODS: {
                if ("layout/fragment_shop_sale_goods_0".equals(tag)) {
                    return new FragmentShopSaleGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_sale_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHOPWINDOW: {
                if ("layout/fragment_shop_window_0".equals(tag)) {
                    return new FragmentShopWindowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_window is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHIRDSTEPCREATE: {
                if ("layout/fragment_third_step_create_0".equals(tag)) {
                    return new FragmentThirdStepCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_third_step_create is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTWOSTEPCREATE: {
                if ("layout/fragment_two_step_create_0".equals(tag)) {
                    return new FragmentTwoStepCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_step_create is invalid. Received: " + tag);
            }
            // Local id 177, the last fragment case; item cases start at 178.
            case  LAYOUT_FRAGMENTVOUCHERHISTORY: {
                if ("layout/fragment_voucher_history_0".equals(tag)) {
                    return new FragmentVoucherHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voucher_history is invalid. Received: " + tag);
            }
            // Local id 178, the first item case; items run through 197.
            case  LAYOUT_ITEMAGGREGATEORDER: {
                if ("layout/item_aggregate_order_0".equals(tag)) {
                    return new ItemAggregateOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_aggregate_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATTENTIONSHOP: {
                if ("layout/item_attention_shop_0".equals(tag)) {
                    return new ItemAttentionShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attention_shop is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUYLIST: {
                if ("layout/item_buy_list_0".equals(tag)) {
                    return new ItemBuyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_buy_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARDREPORT: {
                if ("layout/item_card_report_0".equals(tag)) {
                    return new ItemCardReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_card_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHILDORDERDETAILLIST: {
                if ("layout/item_child_order_detail_list_0".equals(tag)) {
                    return new ItemChildOrderDetailListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_child_order_detail_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMPREHENSIVESHOP: {
                if ("layout/item_comprehensive_shop_0".equals(tag)) {
                    return new ItemComprehensiveShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comprehensive_shop is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXCITINGMOMENT: {
                if ("layout/item_exciting_moment_0".equals(tag)) {
                    return new ItemExcitingMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exciting_moment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTER: {
                if ("layout/item_filter_0".equals(tag)) {
                    return new ItemFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLOGISTICMATERIAL: {
                if ("layout/item_logistic_material_0".equals(tag)) {
                    return new ItemLogisticMaterialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistic_material is invalid. Received: " + tag);
            }
            // Local id 187. item_moment, item_moment_list (188) and item_moment_manager (189) each
            // accept only their own full tag string.
            case  LAYOUT_ITEMMOMENT: {
                if ("layout/item_moment_0".equals(tag)) {
                    return new ItemMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_moment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOMENTLIST: {
                if ("layout/item_moment_list_0".equals(tag)) {
                    return new ItemMomentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_moment_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMOMENTMANAGER: {
                if ("layout/item_moment_manager_0".equals(tag)) {
                    return new ItemMomentManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_moment_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTICEMSG: {
                if ("layout/item_notice_msg_0".equals(tag)) {
                    return new ItemNoticeMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notice_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERBOX: {
                if ("layout/item_order_box_0".equals(tag)) {
                    return new ItemOrderBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_box is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERGIFT: {
                if ("layout/item_order_gift_0".equals(tag)) {
                    return new ItemOrderGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREMAINRANDOM: {
                if ("layout/item_remain_random_0".equals(tag)) {
                    return new ItemRemainRandomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_remain_random is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREPLACECARDLAST: {
                if ("layout/item_replace_card_last_0".equals(tag)) {
                    return new ItemReplaceCardLastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_replace_card_last is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHOPVOUCHER: {
                if ("layout/item_shop_voucher_0".equals(tag)) {
                    return new ItemShopVoucherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_voucher is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEAMCOUNT: {
                if ("layout/item_team_count_0".equals(tag)) {
                    return new ItemTeamCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_count is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEAMSELECT: {
                if ("layout/item_team_select_0".equals(tag)) {
                    return new ItemTeamSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_select is invalid. Received: " + tag);
            }
            // Local id 198, the first of the three final layouts, which all fall in this block.
            case  LAYOUT_LIVEVIEWWELCOMEANIMVIEW: {
                if ("layout/live_view_welcome_anim_view_0".equals(tag)) {
                    return new LiveViewWelcomeAnimViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for live_view_welcome_anim_view is invalid. Received: " + tag);
            }
            // Local id 199; its neighbour service_detail_header at 200 has a separate tag and
            // case.
            case  LAYOUT_SERVICEDETAILFOOTER: {
                if ("layout/service_detail_footer_0".equals(tag)) {
                    return new ServiceDetailFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for service_detail_footer is invalid. Received: " + tag);
            }
            // Local id 200, the highest local id and the last case in all four helpers.
            case  LAYOUT_SERVICEDETAILHEADER: {
                if ("layout/service_detail_header_0".equals(tag)) {
                    return new ServiceDetailHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for service_detail_header is invalid. Received: " + tag);
            }
        }
        // Reached only for an id outside 151 to 200, which the routing in getDataBinder never
        // sends here.
        return null;
    }

    /**
     * Holder class for the variable-name table. Because it is a separate nested class, its static
     * initializer runs on the first read of sKeys, which happens in convertBrIdToString, rather
     * than when the outer class is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Sized for the two entries below; keys are int variable ids and values are their names.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Id 0 maps to "_all".
            sKeys.put(0, "_all");
            // Id 1 maps to "viewModel"; every other id is absent and convertBrIdToString returns
            // null for it.
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * Holder class for the tag-to-layout-id map, initialised on the first read of sKeys in
     * getLayoutId. Its keys are the same 200 strings the four helper methods compare tags against.
     * Any tag a helper accepts therefore maps back here to the layout id whose local id chose that
     * helper's case.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Lookups use String.equals and hashCode, so only exact tag strings match; a put with a
         * key already present would replace its value.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(200);

        static {
            // Round trip example: "layout/activity_about_0" maps to activity_about's layout id.
            // The static table maps that to local id 1, whose case in internalGetViewDataBinding0
            // accepts this same tag.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
            sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
            sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
            sKeys.put("layout/activity_aggregate_order_0", R.layout.activity_aggregate_order);
            sKeys.put("layout/activity_aggregate_order_detail_0", R.layout.activity_aggregate_order_detail);
            sKeys.put("layout/activity_attention_0", R.layout.activity_attention);
            sKeys.put("layout/activity_attention_shop_list_0", R.layout.activity_attention_shop_list);
            sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
            sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
            sKeys.put("layout/activity_box_order_detail_0", R.layout.activity_box_order_detail);
            sKeys.put("layout/activity_business_card_center_0", R.layout.activity_business_card_center);
            sKeys.put("layout/activity_business_license_0", R.layout.activity_business_license);
            sKeys.put("layout/activity_business_ualification_0", R.layout.activity_business_ualification);
            sKeys.put("layout/activity_card_mine_list_0", R.layout.activity_card_mine_list);
            sKeys.put("layout/activity_card_mine_sort_0", R.layout.activity_card_mine_sort);
            sKeys.put("layout/activity_card_proxy_0", R.layout.activity_card_proxy);
            sKeys.put("layout/activity_change_psw_0", R.layout.activity_change_psw);
            sKeys.put("layout/activity_congratulations_0", R.layout.activity_congratulations);
            sKeys.put("layout/activity_coupon_center_0", R.layout.activity_coupon_center);
            sKeys.put("layout/activity_coupon_config_0", R.layout.activity_coupon_config);
            sKeys.put("layout/activity_create_active_0", R.layout.activity_create_active);
            sKeys.put("layout/activity_create_card_0", R.layout.activity_create_card);
            sKeys.put("layout/activity_create_fu_box_0", R.layout.activity_create_fu_box);
            sKeys.put("layout/activity_create_full_plus_0", R.layout.activity_create_full_plus);
            sKeys.put("layout/activity_create_rank_config_0", R.layout.activity_create_rank_config);
            sKeys.put("layout/activity_create_search_word_0", R.layout.activity_create_search_word);
            sKeys.put("layout/activity_custom_settled_0", R.layout.activity_custom_settled);
            sKeys.put("layout/activity_edit_information_0", R.layout.activity_edit_information);
            sKeys.put("layout/activity_enter_live_result_0", R.layout.activity_enter_live_result);
            sKeys.put("layout/activity_environment_0", R.layout.activity_environment);
            sKeys.put("layout/activity_examine_goods_0", R.layout.activity_examine_goods);
            sKeys.put("layout/activity_exciting_moments_0", R.layout.activity_exciting_moments);
            sKeys.put("layout/activity_free_gift_0", R.layout.activity_free_gift);
            sKeys.put("layout/activity_gift_report_0", R.layout.activity_gift_report);
            sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
            sKeys.put("layout/activity_goods_gift_list_0", R.layout.activity_goods_gift_list);
            sKeys.put("layout/activity_goods_report_0", R.layout.activity_goods_report);
            sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            sKeys.put("layout/activity_kefu_finish_0", R.layout.activity_kefu_finish);
            sKeys.put("layout/activity_kefu_history_0", R.layout.activity_kefu_history);
            sKeys.put("layout/activity_kefu_service_0", R.layout.activity_kefu_service);
            sKeys.put("layout/activity_kefu_service_detail_0", R.layout.activity_kefu_service_detail);
            sKeys.put("layout/activity_live_0", R.layout.activity_live);
            sKeys.put("layout/activity_live_finish_0", R.layout.activity_live_finish);
            sKeys.put("layout/activity_live_play_0", R.layout.activity_live_play);
            sKeys.put("layout/activity_live_replay_0", R.layout.activity_live_replay);
            sKeys.put("layout/activity_local_manage_0", R.layout.activity_local_manage);
            sKeys.put("layout/activity_log_off_account_0", R.layout.activity_log_off_account);
            sKeys.put("layout/activity_log_off_phone_0", R.layout.activity_log_off_phone);
            sKeys.put("layout/activity_log_off_verify_0", R.layout.activity_log_off_verify);
            sKeys.put("layout/activity_login_psw_0", R.layout.activity_login_psw);
            sKeys.put("layout/activity_login_verify_0", R.layout.activity_login_verify);
            sKeys.put("layout/activity_logistics_0", R.layout.activity_logistics);
            sKeys.put("layout/activity_logistics_report_0", R.layout.activity_logistics_report);
            sKeys.put("layout/activity_look_big_pic_0", R.layout.activity_look_big_pic);
            // "layout/activity_main_0" returns activity_main's layout id. That id maps to local
            // 57, and the seventh case of internalGetViewDataBinding1 requires this exact tag.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_make_kefu_0", R.layout.activity_make_kefu);
            sKeys.put("layout/activity_mall_gift_detail_0", R.layout.activity_mall_gift_detail);
            sKeys.put("layout/activity_mall_goods_detail_0", R.layout.activity_mall_goods_detail);
            sKeys.put("layout/activity_mall_order_confirmation_0", R.layout.activity_mall_order_confirmation);
            sKeys.put("layout/activity_mall_order_detail_0", R.layout.activity_mall_order_detail);
            sKeys.put("layout/activity_mall_order_list_0", R.layout.activity_mall_order_list);
            sKeys.put("layout/activity_material_0", R.layout.activity_material);
            sKeys.put("layout/activity_material_order_confirm_0", R.layout.activity_material_order_confirm);
            sKeys.put("layout/activity_material_order_detail_0", R.layout.activity_material_order_detail);
            sKeys.put("layout/activity_moment_list_0", R.layout.activity_moment_list);
            sKeys.put("layout/activity_moment_manager_0", R.layout.activity_moment_manager);
            sKeys.put("layout/activity_multiple_cardmine_0", R.layout.activity_multiple_cardmine);
            sKeys.put("layout/activity_multiple_preview_0", R.layout.activity_multiple_preview);
            sKeys.put("layout/activity_my_card_0", R.layout.activity_my_card);
            sKeys.put("layout/activity_my_card_image_0", R.layout.activity_my_card_image);
            sKeys.put("layout/activity_my_gallery_0", R.layout.activity_my_gallery);
            sKeys.put("layout/activity_my_gift_0", R.layout.activity_my_gift);
            sKeys.put("layout/activity_my_goods_gift_0", R.layout.activity_my_goods_gift);
            sKeys.put("layout/activity_my_voucher_0", R.layout.activity_my_voucher);
            sKeys.put("layout/activity_my_webview_0", R.layout.activity_my_webview);
            sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
            sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
            sKeys.put("layout/activity_open_card_0", R.layout.activity_open_card);
            sKeys.put("layout/activity_open_card_finish_0", R.layout.activity_open_card_finish);
            sKeys.put("layout/activity_operator_service_agreement_0", R.layout.activity_operator_service_agreement);
            sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
            sKeys.put("layout/activity_order_gift_0", R.layout.activity_order_gift);
            sKeys.put("layout/activity_order_goods_0", R.layout.activity_order_goods);
            sKeys.put("layout/activity_order_goods_list_0", R.layout.activity_order_goods_list);
            sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
            sKeys.put("layout/activity_platform_agreement_0", R.layout.activity_platform_agreement);
            sKeys.put("layout/activity_player_report_detail_0", R.layout.activity_player_report_detail);
            sKeys.put("layout/activity_preview_single_0", R.layout.activity_preview_single);
            sKeys.put("layout/activity_publicity_report_0", R.layout.activity_publicity_report);
            sKeys.put("layout/activity_recommend_goods_0", R.layout.activity_recommend_goods);
            sKeys.put("layout/activity_recommend_manage_0", R.layout.activity_recommend_manage);
            sKeys.put("layout/activity_recommend_seat_0", R.layout.activity_recommend_seat);
            sKeys.put("layout/activity_recommend_seat_goods_0", R.layout.activity_recommend_seat_goods);
            sKeys.put("layout/activity_recycler_add_0", R.layout.activity_recycler_add);
            sKeys.put("layout/activity_replace_card_0", R.layout.activity_replace_card);
            sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
            sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
            sKeys.put("layout/activity_search_moment_0", R.layout.activity_search_moment);
            sKeys.put("layout/activity_search_recommend_goods_0", R.layout.activity_search_recommend_goods);
            sKeys.put("layout/activity_select_column_0", R.layout.activity_select_column);
            sKeys.put("layout/activity_select_goods_type_0", R.layout.activity_select_goods_type);
            sKeys.put("layout/activity_select_voucher_0", R.layout.activity_select_voucher);
            sKeys.put("layout/activity_select_winning_code_0", R.layout.activity_select_winning_code);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
            sKeys.put("layout/activity_shop_infor_0", R.layout.activity_shop_infor);
            sKeys.put("layout/activity_single_cardmine_0", R.layout.activity_single_cardmine);
            sKeys.put("layout/activity_sort_moment_0", R.layout.activity_sort_moment);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_start_broadcast_0", R.layout.activity_start_broadcast);
            sKeys.put("layout/activity_team_config_detail_0", R.layout.activity_team_config_detail);
            sKeys.put("layout/activity_third_login_0", R.layout.activity_third_login);
            sKeys.put("layout/activity_voucher_history_0", R.layout.activity_voucher_history);
            sKeys.put("layout/activity_xy_0", R.layout.activity_xy);
            // Dialog tags follow the same "layout/<name>_0" form. This one resolves to the layout
            // that internalGetViewDataBinding2 handles as local id 117.
            sKeys.put("layout/dialog_coupon_code_0", R.layout.dialog_coupon_code);
            sKeys.put("layout/dialog_get_voucher_0", R.layout.dialog_get_voucher);
            sKeys.put("layout/dialog_goods_type_filter_0", R.layout.dialog_goods_type_filter);
            sKeys.put("layout/dialog_input_count_0", R.layout.dialog_input_count);
            sKeys.put("layout/dialog_middle_card_0", R.layout.dialog_middle_card);
            sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
            sKeys.put("layout/dialog_order_filter_0", R.layout.dialog_order_filter);
            sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
            sKeys.put("layout/dialog_remain_random_0", R.layout.dialog_remain_random);
            sKeys.put("layout/dialog_shopping_check_0", R.layout.dialog_shopping_check);
            sKeys.put("layout/dialog_team_select_0", R.layout.dialog_team_select);
            sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
            sKeys.put("layout/fragment_already_broadcast_0", R.layout.fragment_already_broadcast);
            sKeys.put("layout/fragment_anime_recommend_0", R.layout.fragment_anime_recommend);
            sKeys.put("layout/fragment_ball_recommend_0", R.layout.fragment_ball_recommend);
            sKeys.put("layout/fragment_box_order_0", R.layout.fragment_box_order);
            sKeys.put("layout/fragment_broadcast_0", R.layout.fragment_broadcast);
            sKeys.put("layout/fragment_carmine_0", R.layout.fragment_carmine);
            sKeys.put("layout/fragment_common_recyclerview_0", R.layout.fragment_common_recyclerview);
            sKeys.put("layout/fragment_comprehensive_0", R.layout.fragment_comprehensive);
            sKeys.put("layout/fragment_coupon_center_0", R.layout.fragment_coupon_center);
            sKeys.put("layout/fragment_custom_0", R.layout.fragment_custom);
            sKeys.put("layout/fragment_custom_pending_0", R.layout.fragment_custom_pending);
            sKeys.put("layout/fragment_custom_result_0", R.layout.fragment_custom_result);
            sKeys.put("layout/fragment_first_column_0", R.layout.fragment_first_column);
            sKeys.put("layout/fragment_fourth_step_create_0", R.layout.fragment_fourth_step_create);
            sKeys.put("layout/fragment_fu_fourth_step_0", R.layout.fragment_fu_fourth_step);
            sKeys.put("layout/fragment_fu_second_step_0", R.layout.fragment_fu_second_step);
            sKeys.put("layout/fragment_fu_third_step_0", R.layout.fragment_fu_third_step);
            sKeys.put("layout/fragment_gift_publicity_report_0", R.layout.fragment_gift_publicity_report);
            sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
            sKeys.put("layout/fragment_home_page_goods_0", R.layout.fragment_home_page_goods);
            sKeys.put("layout/fragment_home_page_item_0", R.layout.fragment_home_page_item);
            sKeys.put("layout/fragment_hot_shop_0", R.layout.fragment_hot_shop);
            // First tag whose layout is handled in block 3, local id 151; the fragment tags above
            // it belong to layouts in block 2.
            sKeys.put("layout/fragment_input_information_0", R.layout.fragment_input_information);
            sKeys.put("layout/fragment_kefu_history_0", R.layout.fragment_kefu_history);
            sKeys.put("layout/fragment_kefu_service_0", R.layout.fragment_kefu_service);
            sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
            sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
            sKeys.put("layout/fragment_live_anchor_0", R.layout.fragment_live_anchor);
            sKeys.put("layout/fragment_live_item_0", R.layout.fragment_live_item);
            sKeys.put("layout/fragment_live_user_0", R.layout.fragment_live_user);
            sKeys.put("layout/fragment_live_user_clear_0", R.layout.fragment_live_user_clear);
            sKeys.put("layout/fragment_live_user_page_0", R.layout.fragment_live_user_page);
            sKeys.put("layout/fragment_mall_goods_0", R.layout.fragment_mall_goods);
            sKeys.put("layout/fragment_mall_order_all_0", R.layout.fragment_mall_order_all);
            sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_my_voucher_0", R.layout.fragment_my_voucher);
            sKeys.put("layout/fragment_one_step_create_0", R.layout.fragment_one_step_create);
            sKeys.put("layout/fragment_order_goods_list_0", R.layout.fragment_order_goods_list);
            sKeys.put("layout/fragment_order_material_list_0", R.layout.fragment_order_material_list);
            sKeys.put("layout/fragment_player_publicity_report_0", R.layout.fragment_player_publicity_report);
            sKeys.put("layout/fragment_search_common_0", R.layout.fragment_search_common);
            sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
            sKeys.put("layout/fragment_shop_history_goods_0", R.layout.fragment_shop_history_goods);
            sKeys.put("layout/fragment_shop_sale_goods_0", R.layout.fragment_shop_sale_goods);
            sKeys.put("layout/fragment_shop_window_0", R.layout.fragment_shop_window);
            sKeys.put("layout/fragment_third_step_create_0", R.layout.fragment_third_step_create);
            sKeys.put("layout/fragment_two_step_create_0", R.layout.fragment_two_step_create);
            sKeys.put("layout/fragment_voucher_history_0", R.layout.fragment_voucher_history);
            sKeys.put("layout/item_aggregate_order_0", R.layout.item_aggregate_order);
            sKeys.put("layout/item_attention_shop_0", R.layout.item_attention_shop);
            sKeys.put("layout/item_buy_list_0", R.layout.item_buy_list);
            sKeys.put("layout/item_card_report_0", R.layout.item_card_report);
            sKeys.put("layout/item_child_order_detail_list_0", R.layout.item_child_order_detail_list);
            sKeys.put("layout/item_comprehensive_shop_0", R.layout.item_comprehensive_shop);
            sKeys.put("layout/item_exciting_moment_0", R.layout.item_exciting_moment);
            sKeys.put("layout/item_filter_0", R.layout.item_filter);
            sKeys.put("layout/item_logistic_material_0", R.layout.item_logistic_material);
            sKeys.put("layout/item_moment_0", R.layout.item_moment);
            sKeys.put("layout/item_moment_list_0", R.layout.item_moment_list);
            sKeys.put("layout/item_moment_manager_0", R.layout.item_moment_manager);
            sKeys.put("layout/item_notice_msg_0", R.layout.item_notice_msg);
            sKeys.put("layout/item_order_box_0", R.layout.item_order_box);
            sKeys.put("layout/item_order_gift_0", R.layout.item_order_gift);
            sKeys.put("layout/item_remain_random_0", R.layout.item_remain_random);
            sKeys.put("layout/item_replace_card_last_0", R.layout.item_replace_card_last);
            sKeys.put("layout/item_shop_voucher_0", R.layout.item_shop_voucher);
            sKeys.put("layout/item_team_count_0", R.layout.item_team_count);
            sKeys.put("layout/item_team_select_0", R.layout.item_team_select);
            sKeys.put("layout/live_view_welcome_anim_view_0", R.layout.live_view_welcome_anim_view);
            sKeys.put("layout/service_detail_footer_0", R.layout.service_detail_footer);
            // The 200th and final key. Its layout id maps to local id 200 in the other table,
            // closing the one-to-one pairing between the two static tables.
            sKeys.put("layout/service_detail_header_0", R.layout.service_detail_header);
        }
    }
}
