/*
 * Builds, once at class load, a fixed catalogue of quick-start entries: display items keyed by
 * integer id, plus three ordered lists of payment codes, mini-program identifiers and scheme
 * shortcuts. Each item carries two labels and an icon resource. getAllItems returns every item in
 * insertion order, and getItemsByIds turns id strings back into items. Both lookups write the map
 * key into the id field of each item they return, so the shared item objects carry their ids from
 * the first lookup on.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public final class QuickStartItems {
   /**
    * Insertion-ordered, so iteration follows the registration order below and not numeric id
    * order; getAllItems casts each key to Integer, so every key must be an Integer.
    */
   public static final LinkedHashMap itemsById;
   /**
    * These lists are filled only by the static block below; LinkedList keeps add order, and
    * nothing here sorts them or removes duplicates.
    */
   public static final LinkedList paymentCodes;
   public static final LinkedList miniPrograms;
   public static final LinkedList schemeShortcuts;

   static {
      // The collections are created before any register call, because each call is handed
      // itemsById to fill.
      itemsById = new LinkedHashMap();
      paymentCodes = new LinkedList();
      miniPrograms = new LinkedList();
      schemeShortcuts = new LinkedList();
      // Ids are assigned by hand and must stay unique and stable, because getItemsByIds looks
      // items up by these numbers.
      QuickStartRegistry.register("扫一扫", "支付宝", R.drawable.appwidget_quick_start_ic_scan_alipay, itemsById, 1);
      QuickStartRegistry.register("付款码", "支付宝", R.drawable.appwidget_quick_start_ic_qr_alipay, itemsById, 2);
      QuickStartRegistry.register("扫一扫", "微信", R.drawable.appwidget_quick_start_ic_scan_wechat, itemsById, 3);
      QuickStartRegistry.register("付款码", "微信", R.drawable.appwidget_quick_start_ic_qr_wechat, itemsById, 4);
      // Ids jump from 4 to 21 here and return to 5 later; since the map keeps insertion order,
      // these four entries and id 31 come before ids 5 to 30.
      QuickStartRegistry.register("扫一扫", "QQ", R.drawable.appwidget_quick_start_ic_scan_qq, itemsById, 21);
      QuickStartRegistry.register("付款码", "QQ", R.drawable.appwidget_quick_start_ic_qr_qq, itemsById, 22);
      QuickStartRegistry.register("扫一扫", "云闪付", R.drawable.appwidget_quick_start_ic_scan_yun, itemsById, 23);
      QuickStartRegistry.register("付款码", "云闪付", R.drawable.appwidget_quick_start_ic_qr_yun, itemsById, 24);
      QuickStartRegistry.register("粤康码", "微信", R.drawable.appwidget_quick_start_ic_baseline_masks_24, itemsById, 31);
      QuickStartRegistry.register("蚂蚁森林", "支付宝", R.drawable.appwidget_quick_start_ic_nature_black_24dp, itemsById, 5);
      QuickStartRegistry.register("蚂蚁庄园", "支付宝", R.drawable.appwidget_quick_start_ic_nature_people_black_24dp, itemsById, 6);
      QuickStartRegistry.register("我的快递", "支付宝", R.drawable.appwidget_quick_start_ic_card_giftcard_white_24dp, itemsById, 7);
      QuickStartRegistry.register("共享单车", "支付宝", R.drawable.appwidget_quick_start_ic_directions_bike_black_24dp, itemsById, 8);
      QuickStartRegistry.register("乘车码", "支付宝", R.drawable.appwidget_quick_start_ic_subway_black_24dp, itemsById, 9);
      QuickStartRegistry.register("实时公交", "支付宝", R.drawable.appwidget_quick_start_ic_directions_bus_black_24dp, itemsById, 10);
      QuickStartRegistry.register("蚂蚁花呗", "支付宝", R.drawable.appwidget_quick_start_ic_local_florist_black_24dp, itemsById, 11);
      QuickStartRegistry.register("余额宝", "支付宝", R.drawable.appwidget_quick_start_ic_monetization_on_black_24dp, itemsById, 12);
      QuickStartRegistry.register("滴滴出行", "支付宝", R.drawable.appwidget_quick_start_ic_local_taxi_black_24dp, itemsById, 13);
      QuickStartRegistry.register("记账", "支付宝", R.drawable.appwidget_quick_start_ic_event_note_black_24dp, itemsById, 14);
      QuickStartRegistry.register("热门微博", "微博", R.drawable.appwidget_quick_start_ic_whatshot_black_24dp, itemsById, 15);
      // No entry uses id 16, so getItemsByIds skips "16" and returns nothing for it.
      QuickStartRegistry.register("私人FM", "网易云音乐", R.drawable.appwidget_quick_start_ic_radio_black_24dp, itemsById, 17);
      QuickStartRegistry.register("生活缴费", "支付宝", R.drawable.appwidget_quick_start_ic_home_black_24dp, itemsById, 18);
      QuickStartRegistry.register("饿了么", "支付宝", R.drawable.appwidget_quick_start_ic_local_pizza_black_24dp, itemsById, 19);
      QuickStartRegistry.register("惠支付", "支付宝", R.drawable.appwidget_quick_start_ic_payment_black_24dp, itemsById, 20);
      QuickStartRegistry.register("健康码", "支付宝", R.drawable.appwidget_quick_start_ic_baseline_clean_hands_24, itemsById, 25);
      QuickStartRegistry.register("城市服务", "支付宝", R.drawable.appwidget_quick_start_ic_baseline_location_city_24, itemsById, 26);
      QuickStartRegistry.register("汇率换算", "支付宝", R.drawable.appwidget_quick_start_ic_baseline_calculate_24, itemsById, 27);
      QuickStartRegistry.register("消费券", "支付宝", R.drawable.appwidget_quick_start_ic_baseline_receipt_24, itemsById, 28);
      QuickStartRegistry.register("芭芭农场", "支付宝", R.drawable.appwidget_quick_start_ic_baseline_emoji_nature_24, itemsById, 29);
      // Id 30 is put straight into the map with an autoboxed Integer key, bypassing register; it
      // is inserted last, so getAllItems returns it last.
      itemsById.put(30, new PayItem("股票", "支付宝", R.drawable.appwidget_quick_start_ic_baseline_insights_24));
      // Each PaymentCode takes the code string first and the label second; because the codes are
      // kept as strings, one longer than an int can hold, such as the sixteen-digit code below,
      // keeps every digit.
      paymentCodes.add(new PaymentCodes.PaymentCode("60000002", "蚂蚁森林"));
      paymentCodes.add(new PaymentCodes.PaymentCode("66666674", "蚂蚁庄园"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000754", "我的快递"));
      paymentCodes.add(new PaymentCodes.PaymentCode("60000155", "共享单车"));
      paymentCodes.add(new PaymentCodes.PaymentCode("200011235", "乘车码"));
      paymentCodes.add(new PaymentCodes.PaymentCode("2018051660134749", "实时公交"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000199", "蚂蚁花呗"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000032", "余额宝"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000778", "滴滴出行"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000168", "记账"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000193", "生活缴费"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000120", "饿了么"));
      paymentCodes.add(new PaymentCodes.PaymentCode("68687009", "惠支付"));
      paymentCodes.add(new PaymentCodes.PaymentCode("68687564", "健康码"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000178", "城市服务"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000150", "汇率换算"));
      paymentCodes.add(new PaymentCodes.PaymentCode("68687742", "消费券"));
      paymentCodes.add(new PaymentCodes.PaymentCode("68687599", "芭芭农场"));
      paymentCodes.add(new PaymentCodes.PaymentCode("68687328", "股票"));
      // Up to here each label equals the label of an item registered above; from here on none
      // does.
      paymentCodes.add(new PaymentCodes.PaymentCode("77700170", "备用金"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000021", "卡包"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000135", "火车票12306"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000160", "支付宝会员"));
      paymentCodes.add(new PaymentCodes.PaymentCode("20000180", "借呗"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700104", "交管12123"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700126", "相互宝"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700130", "花呗账单"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700142", "商家收款码"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700144", "扫码点单"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700151", "发票管家"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700152", "信用卡还款"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700161", "全民健康金"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700167", "汇生活"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700171", "小钱袋"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700177", "健康福利社"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700185", "租享生活"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700189", "答答星球"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700191", "店铺优惠券"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700195", "电子学生卡"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700198", "多人记账本"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700207", "网商银行"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700223", "笔笔攒"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700300", "我的余额"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700281", "银行卡"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700284", "医保支付码"));
      paymentCodes.add(new PaymentCodes.PaymentCode("77700264", "相互帮"));
      // MiniProgram takes the label first and the identifier second, the reverse of PaymentCode,
      // so a line copied between the two lists needs its arguments swapped.
      miniPrograms.add(new MiniPrograms.MiniProgram("乘车码", "gh_3cf62f4f1d52"));
      miniPrograms.add(new MiniPrograms.MiniProgram("美团外卖", "gh_72a4eb2d4324"));
      miniPrograms.add(new MiniPrograms.MiniProgram("饿了么", "gh_6506303a12bb"));
      miniPrograms.add(new MiniPrograms.MiniProgram("喜茶", "gh_afe6acb517f0"));
      miniPrograms.add(new MiniPrograms.MiniProgram("瑞幸", "gh_fa66ea1664f1"));
      miniPrograms.add(new MiniPrograms.MiniProgram("星巴克", "gh_4cf4a631a0c9"));
      miniPrograms.add(new MiniPrograms.MiniProgram("掌上公交", "gh_f00a8168566b"));
      miniPrograms.add(new MiniPrograms.MiniProgram("顺丰速递", "gh_f9d9fca26a50"));
      miniPrograms.add(new MiniPrograms.MiniProgram("菜鸟裹裹", "gh_a2d1d9d0711a"));
      miniPrograms.add(new MiniPrograms.MiniProgram("麦当劳", "gh_f1f7cebb53a3"));
      miniPrograms.add(new MiniPrograms.MiniProgram("肯德基", "gh_f01f85672b87"));
      miniPrograms.add(new MiniPrograms.MiniProgram("墨迹天气", "gh_5575c7091635"));
      // SchemeShortcut takes a label and then a target string; the first two targets are plain
      // tokens with no scheme, while the rest are URI strings with a scheme prefix.
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("微信扫一扫", "wechat-scan"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("微信收付款", "wechat-pay-code"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("支付宝扫一扫", "alipayqr://platformapi/startapp?saId=10000007&sourceId=shortcut&source=shortcut"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("支付宝收付款", "alipayqr://platformapi/startapp?saId=20000056"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("云闪付扫一扫", "upwallet://native/scanCode"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("云闪付收付款", "upwallet://native/codepay"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("云闪付乘车码", "upwallet://rn/rnshcarcode"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("微博扫一扫", "sinaweibo://qrcode"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("美团扫一扫", "imeituan://www.meituan.com/scanQRCode"));
      // Targets are stored exactly as written; this one has non-ASCII query text and the two
      // JSON-style ones below have raw quotes and braces, and none of it is percent-encoded here.
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("美团付款码", "imeituan://www.meituan.com/search?q=付款码"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("知乎扫一扫", "zhihu://codereader"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("B站扫一扫", "bilibili://qrcode"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("淘宝拍照搜索", "taobao://tb.cn/n/scancode"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("京东扫一扫", "openjd://virtual?params={\"category\":\"jump\",\"des\":\"saoasao\"}"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("京东付款码", "openjd://virtual?params={\"category\":\"jump\",\"des\":\"jdpaymentcode\"}"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("钉钉扫一扫", "dingtalk://dingtalkclient/page/scan"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("飞书扫一扫", "feishu://applink.feishu.cn/client/qrcode/main"));
      schemeShortcuts.add(new SchemeShortcuts.SchemeShortcut("哈啰出行扫一扫", "hellobike://hellobike.com/scan_qr"));
   }

   /**
    * Returns a new list on each call, but its elements are the map's own PayItem instances, in map
    * order.
    */
   public static ArrayList getAllItems() {
      ArrayList items = new ArrayList();
      for (Map.Entry entry : (Set<Map.Entry>) itemsById.entrySet()) {
         PayItem item = (PayItem) entry.getValue();
         // The id is rewritten from the key on every call, so after either lookup an item's id
         // field always matches its map key.
         item.id = (Integer) entry.getKey();
         items.add(item);
      }

      return items;
   }

   /**
    * Resolves ids in argument order and silently skips ids with no entry; repeats are kept, so
    * ("3", "16", "3") yields item 3 twice and nothing for 16.
    */
   public static ArrayList getItemsByIds(String... ids) {
      ArrayList items = new ArrayList();
      for (String idText : ids) {
         // A non-numeric string such as "a" or " 3" makes parseInt throw NumberFormatException,
         // which aborts the whole call.
         int id = Integer.parseInt(idText);
         // The int is autoboxed to Integer for the lookup, which matches the Integer keys in the
         // map.
         PayItem item = (PayItem) itemsById.get(id);
         if (item != null) {
            item.id = id;
            items.add(item);
         }
      }

      return items;
   }
}
