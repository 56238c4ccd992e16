/*
 * Collects the app's shared fixed values in one interface: string and int codes that other data is
 * compared against, key and action strings, user-facing texts, storage paths and arrays of
 * drawable ids. Fields of an interface are implicitly public static final, and nested interfaces
 * are implicitly static, so callers read Constants.X or Constants.BUNDLE_KEY.X without any
 * instance. Fields set from literals, including literals joined with + or ints built from other
 * constants, are compile-time constants that the compiler copies into each caller, so a caller
 * keeps an old value until it is recompiled. The storage paths and the arrays are not compile-time
 * constants; they are computed once, in textual order, when the interface is initialized.
 */
package com.obtatix.zhuangjia;

import android.os.Environment;

/**
 * 公共常量类
 */

public interface Constants {

    /**
     * Groups key strings under a nested interface, reached as Constants.BUNDLE_KEY.NAME; the side
     * that stores a value and the side that reads it must use the same constant, since a key
     * spelled any other way is a different key.
     */
    interface BUNDLE_KEY {

        String VALUE = "value";

        String NAME = "name";

        String VALUE1 = "value1";

        String VALUE2 = "value2";

        String TAGS = "tags";

        String SOURCE_CODE = "source_code";

    }

    /**
     * Each of these action-style strings is matched as an exact, case-sensitive string, so both
     * the sending and the receiving side should refer to the constant rather than repeat the
     * literal.
     */
    interface BROADCAST_KEY {

        String BROADCAST_RECEIVER_REFRESH = "obtatix.zhuangjia.refresh";

        String BROADCAST_RECEIVER_WEATHER_REFRESH = "obtatix.zhuangjia.weather.refresh";

        String BROADCAST_RECEIVER_CHANGE_NICK_NAME = "obtatix.zhuangjia.change.nick.name";

        String BROADCAST_RECEIVER_GET_TOKEN = "obtatix.zhuangjia.gettoken";

        String BROADCAST_RECEIVER_MASTER_LIST_REFRESH = "obtatix.zhuangjia.masterlist";

        String BROADCAST_RECEIVER_ORDER_REFRESH = "obtatix.zhuangjia.order.refresh";

        String UPDATE_APK = "updateApk";

    }

    /**
     * Event names held as plain strings and matched with equals; the three values here are
     * distinct, so one value maps to exactly one name.
     */
    String EVENT_HOME_REFRESH = "homeRefresh";

    String EVENT_ME_REFRESH = "meRefresh";

    String EVENT_MY_RELEASE = "myRelease";

    String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * DISK_HEAD_PATH builds the "obtatix" folder from its own literal. Renaming
     * CACHE_ROOT_DIR_NAME therefore does not move that path.
     */
    String CACHE_ROOT_DIR_NAME = "obtatix", CACHE_ROOT_FEEDBACK_DIR_NAME = "feedback";

    /**
     * 0x11 is 17, and the album code on the next line, 0x12, is 18; the two must stay different so
     * one result callback can tell which request came back.
     */
    int ACTIVITY_FOR_RESULT_REQUEST_CODE_PHOTO = 0x11;

    int ACTIVITY_FOR_RESULT_REQUEST_CODE_ALBUM = 0x12;

    /**
     * A single declaration that creates eight separate String constants, each value the lower
     * camel-case form of its own name; splitting it into eight statements changes nothing.
     */
    String BUYSOURCETEL = "buySourceTel", RENEWALPROCEDURES = "renewalProcedures",
            PAYMENTCOMPLETED = "paymentCompleted", SIGNCONTRACT = "signContract",
            MAKEAPPOINTMENTSOURCE = "makeAppointmentSource",
            CUSTOMERAPPOINTMENTSOURCE = "customerAppointmentSource",
            EVALUATIONOFCUSTOMERS = "evaluationOfCustomers",
            PROPERTYDELIVERY = "propertyDelivery";

    String RENTALDISPUTES = "rentalDisputes";

    /**
     * Holds the same string as ISFEE_YES, so String.equals cannot tell which of the two a value
     * came from, and a switch cannot list both as case labels because duplicate labels fail to
     * compile.
     */
    String ISSEREVICECHARGE = "449700420001"; //房产服务费
    String ISFEE_YES = "449700420001";
    /**
     * Test a fee flag with equals against ISFEE_YES or ISFEE_NO; null or any other string matches
     * neither, so code that branches on these needs its own default case.
     */
    String ISFEE_NO = "449700420002";

    /**
     * These single-word type names are all distinct from one another and from the eight declared
     * together above, so a received name matches at most one constant.
     */
    String APPLYFORREFUND = "applyForRefund"; // 申请退款

    String DEPOSIT = "deposit"; // 支付定金

    String LOOKHOUSE = "lookHouse"; // 约看房子：

    String OWNERSHIP = "ownership"; // 产权确认

    String AUTHENTICATION = "authentication";

    String LEASEINHERITANCE = "leaseInheritance"; // 租约继承转让

    String TRACING = "tracing";

    String DEMILITIONRISK = "demolitionRisk"; // 拆迁风险评估

    String RISKASSESSMENT = "riskAssessment"; // 风险评估

    String PAYRENT = "payRent"; // 缴纳首期租金

    /**
     * Plain int codes compared with ==; 1009 and 1018 do not appear anywhere else in this
     * interface, so they cannot collide with the 1001, 2001, 2006 and 4001 result codes further
     * down.
     */
    int WUCHONGFU = 1009;
    int NOPAY = 1018;

    String TOBEHOT = "449700210031";

    String ATTRIBUTETYPE_YUYUE = "449700500003";

    String COUPON_TYPE_DISCOUNT = "449700490001";// 打折
    String COUPON_TYPE_MINUS = "449700490002";// 满减
    String COUPON_TYPE_FULL_CUT = "449700490003";// 满减
    String COUPON_TYPE_EXPERIENCE = "449700490004";// 体验
    String COUPON_TYPE_COMPENSTAE = "449700490005";// 补偿

    String PUBLISH_FYYS = "fangYuanYouShi";
    String PUBLISH_PTSH = "peiTaoSheShi";
    String PUBLISH_SHYT = "shiHeYongTu";

    String RESET_JTZK = "jiaotongzhuangkuang";
    String RESET_XXXX = "xiangxixinxi";
    String RESET_ZBHJ = "hzoubianhuanjing";


    String PAY_MONTH = "449700470001";

    String PAY_JIDU = "449700470002";
    String PAY_BANNIAN = "449700470003";
    String PAY_YEAR = "449700470004";
    /**
     * PAY_ANJIE and PAY_FIVE2 on the next line hold the same string, so any value equal to one
     * also equals the other, and code cannot tell them apart by value.
     */
    String PAY_ANJIE = "449700470006";
    String PAY_FIVE2 = "449700470006";
    String PAY_ONE = "449700470005";
    String PAY_THREE = "449700470008";
    String PAY_FIVE = "449700470009";
    String PAY_OTHER = "449700470007";

    /**
     * Sixteen link-type codes, all distinct compile-time constants, so a switch on a String link
     * type can use every one of them as a case label; a value matching none of them needs a
     * default branch.
     */
    String LINKTYPE_URL = "449700340001"; // URL
    String LINKTYPE_FARM = "449700340002"; // 农庄
    String LINKTYPE_HOTEL = "449700340003"; // 酒店
    String LINKTYPE_FARM_BUILD = "449700340004"; // 农庄建设
    String LINKTYPE_FARM_REBUILD = "449700340005"; // 农庄改造
    String LINKTYPE_SALE_FARM = "449700340006"; // 出售农庄
    String LINKTYPE_ACTION = "449700340007";
    String LINKTYPE_RENT_FARM_FOR_MONTH = "449700340008"; // 月租农庄
    String LINKTYPE_RENT_FARM_FOR_YEAR = "449700340009"; // 年租农庄
    String LINKTYPE_CROWD_FUNDING = "449700340010"; // 众筹
    String LINKTYPE_CROWD_GET_RED_PACKET = "449700340011"; // 众筹领取红包
    String LINKTYPE_HELP_ME_FIND_HOUSE = "449700340012";
    String LINKTYPE_COUPON = "449700340013";
    String LINKTYPE_TOUTIAO = "449700340014"; // 头条
    String LINKTYPE_YARD = "449700340015";
    String LINKTYPE_ZHIZU = "449700340017";// 置租

    String WEIPAY_TYPE = "449700200001";
    String ALIPAY_TYPE = "449700200002";
    String ACCOUNT_TYPE = "449700200003";
    String DAOPAY_TYPE = "449700200004";

    /**
     * HUAJIANZHU_WEIPAY_TYPE equals NEWWEI_TYPE, and HUAJIANZHU_ALIPAY_TYPE equals NEWALI_TYPE, so
     * each pair is interchangeable in any comparison and cannot both be case labels in one switch.
     */
    String HUAJIANZHU_WEIPAY_TYPE = "449700200031";
    String HUAJIANZHU_ALIPAY_TYPE = "449700200033";
    String NEWWEI_TYPE = "449700200031";
    String NEWALI_TYPE = "449700200033";

    /**
     * ALLOW_PAY_TYPE_ALL is a separate string, not built from the other two, so
     * ALLOW_PAY_TYPE_ALL.equals(ALLOW_PAY_TYPE_ONLINE) is false; a check that should also accept
     * ALL has to test for it on its own.
     */
    String ALLOW_PAY_TYPE_ONLINE = "449700290001";
    String ALLOW_PAY_TYPE_DAODIAN = "449700290002";
    String ALLOW_PAY_TYPE_ALL = "449700290003";

    String CROWD_FUNDING_PAY_TYPE = "449700450001";
    String CROWD_FUNDING_FREE_TYPE = "449700450002";

    // 单位
    String UNIT_MU = "449700410001";
    String UNIT_PINGMI = "449700410002";

    // 挂牌类型
    String SELL_TYPE_MINGFANG = "449700400001";
    String SELL_TYPE_CHANGYUAN = "449700400002";
    String SELL_TYPE_OTHER = "449700400003";
    /**
     * FARMER_CALLME and BEGRENT_TYPE on the next line share one string, so they are
     * interchangeable in every comparison.
     */
    String FARMER_CALLME = "449700210039";
    String BEGRENT_TYPE = "449700210039";

    // 类型
    String HOME_PAGE_CATEGORY_OLD = "44971604000300010004";
    /**
     * CUNLIANG_CATEGORY is the first sixteen characters of HOME_PAGE_CATEGORY_OLD, so
     * HOME_PAGE_CATEGORY_OLD.startsWith(CUNLIANG_CATEGORY) is true while equals is false; choose
     * the comparison on purpose.
     */
    String CUNLIANG_CATEGORY = "4497160400030001";

    // 租房和度假
    String HOME_CODE_PAY = "44971604000300020001";
    /**
     * The four HOME_CODE values share their first sixteen characters and differ only in the last
     * four, and that shared start differs from CUNLIANG_CATEGORY, so a startsWith test against
     * CUNLIANG_CATEGORY matches none of them.
     */
    String HOME_CODE_RENT = "44971604000300020002";
    String HOME_CODE_HOLIDAY = "44971604000300020003";
    String HOME_CODE_SHARE = "44971604000300020004";

    // 支付类型
    String WITHDRAW = "4449700210005";
    String CONSUME = "449700210006";
    String RECHARGE = "449700210004";

    // 托付类型
    String BUY_LANDLORD_INFORMATION = "";
    String BUSINESS_TYPE_CREATE = "449700210001";
    String BUSINESS_TYPE_REFORM = "449700210002";
    String BUSINESS_TYPE_RENT = "449700210009";
    String BUSINESS_TYPE_RAISE = "449700210010";
    String BUSINESS_TYPE_YEAR = "449700210011";

    // 会员类型
    String BUSINESS_CARD_CHUCI = "449700210012";
    String BUSINESS_CARD_CIKA = "449700210013";
    String BUSINESS_CARD_YEAR = "449700210014";

    // 预约看房
    String BUSINESS_SEE_SELF = "449700210015";
    String BUSINESS_SEE_TOGETHER = "449700210016";
    String BUSINESS_SEE_FREE = "449700210017";
    String BUSINESS_SEE_COMMIT = "449700210018";
    String BUSINESS_BUY_INVESTMENT_APPRAISAL = "449700210019";

    // 风险管理
    String ZERO = "449700210020";
    /**
     * Holds the same string as ZERO just above, so the two names are interchangeable in
     * comparisons.
     */
    String RISK_MANAGEMENT = "449700210020";

    // 视频类型 国内、资源
    String VIDEO_TYPE_COUNTRY = "country";
    String VIDEO_TYPE_SOURCE = "source";

    // 视频排序 评论、点播、最新
    String VIDEO_SORT_COMMENT = "comment";
    /**
     * Sort keys are plain words that are compared or passed exactly as written, so case matters,
     * as in "createDate".
     */
    String VIDEO_SORT_PLY = "play";
    String VIDEO_SORT_CREATDATE = "createDate";

    // 查看资源金额回馈类型
    String VIEWSOURCEFEEDBACK = "viewSourceFeedback";

    // 自己发布资源一般查看量回馈类型
    String SOURCEFEEDBACK = "sourceFeedback";
    String SOURCEMESSAGE = "sourceMessage";
    String SOURCEVERIFY = "sourceVerify";
    String SOURCEVERIFYFEEDBACKE = "sourceVerifyFeedback";

    // 审核状态
    String AUDT_STATUS_TYPE_UNCOMMITTED = "449700270001"; // 未提交
    String AUDIT_STATUS_TYPE_AUDITING = "449700270002";// 审核中
    String AUDIT_STATUS_TYPE_PASSED = "449700270003";// 审核通过
    String AUDIT_STATUS_TYPE_NOTPASSED = "449700270004";// 审核不通过
    String AUDIT_STATUS_TYPE_DRAFTS = "449700270005";// 草稿

    // 订单类型
    int ORDER_HODIDAY = 1;// 酒店
    /**
     * Order kinds as ints: 1, then 4 through 9, with no constant here holding 2 or 3; they are
     * compared with ==.
     */
    int ORDER_FOUR = 4;// 农家乐
    int ORDER_ANALYSIS = 5;
    int ORDER_ACTION = 6;// 众筹
    int ORDER_INVESTMENT = 7;// 投资分析
    int ORDER_RENT = 8;
    int ORDER_SEEHOUSE = 9;
    /**
     * These two are Strings, unlike the int order kinds above, so the Integer 1 never equals "1";
     * convert explicitly before mixing the two groups.
     */
    String ORDER_TYPE_STOCK = "1";// 存量
    String ORDER_TYPE_INCREMENT = "2";// 增量

    // 订单状态
    String ORDER_STATUS_TO_BE_PAID = "449700120001";
    /**
     * Twelve distinct status strings; a status that equals none of them, null included, falls
     * through every equals check built on these constants.
     */
    String ORDER_STATUS_PAID = "449700120002";
    String ORDER_STATUS_STAY_IN = "449700120003";
    String ORDER_STATUS_ALREADY_CHECK_IN = "449700120004";
    String ORDER_STATUS_TO_BE_EVALUATED = "449700120005";
    String ORDER_STATUS_ALREADY_EVALUATED = "449700120006";
    String ORDER_STATUS_CANCEL = "449700120007";
    String ORDER_STATUS_FINISH = "449700120008";
    String ORDER_STATUS_WAIT_REFUND = "449700120009";
    String ORDER_STATUS_WAITING_REFUND = "449700120010";
    String ORDER_STATUS_PAY_FAIL = "449700120011";
    String ORDER_STATUS_HOUSE_STATE = "449700120012";

    // 农庄类型
    String FARM_TYPE = "449700280001";
    String HOTEL_TYPE = "449700280002";
    String LAND_TYPE = "449700280003";
    String REMAKE_TYPE = "449700280004";
    String SALE_TYPE = "449700280005";
    String SOURCE_TYPE_ACTIVITY = "449700280006";
    String SOURCE_TYPE_RENT_FARM_FOR_MONTH = "449700280007";
    String SOURCE_TYPE_RENT_FARM_FOR_YEAR = "449700280008";
    String SOURCE_TYPE_COUNTRY = "449700280009";
    String SOURCE_TYPE_CROWD_FUNDING = "449700280011";

    // 众筹类型
    String CROWD_CODE_ORGANIZATION = "449700520001";
    String CROWD_CODE_COMPANY = "449700520002";
    String CROWD_CODE_AGENT = "449700520003";
    String CROWD_CODE_PERSONAL = "449700520004";
    String CROWD_CODE_LIAISON_MAN = "449700520005";


    // 类型
    String BOOK_FARM = "449700210003";
    String BOOK_HOTEL = "449700210007";

    // 设备类型
    String DEVICE_TYPE_PT = "449700070001";
    String DEVICE_TYPE_ZBHJ = "449700070002";
    String DEVICE_TYPE_ZBBL = "449700070003";
    String DEVICE_TYPE_PEOPLE = "449700070004";
    String DEVICE_TYPE_ROOM_NUM = "449700070005";
    String DEVICE_TYPE_STATE = "449700070006";
    String DEVICE_TYPE_YONGTU = "449700070007";

    // 融资类型
    String BUILD_TYPE_LAND = "449700800001";
    /**
     * BUILD_TYPE and the KNOWLEDGE_TYPE group below use the same name suffixes, such as LAND,
     * HOURS and LAWS, but different strings, so a BUILD_TYPE value never equals the KNOWLEDGE_TYPE
     * with the same suffix.
     */
    String BUILD_TYPE_HOURS = "449700800002";
    String BUILD_TYPE_NONGYE = "449700800003";
    String BUILD_TYPE_LAWS = "449700800004";
    String BUILD_TYPE_BEIJING = "449700800005";
    String BUILD_TYPE_ZS = "449700800006";
    String BUILD_TYPE_TY = "449700800007";
    String BUILD_TYPE_RS = "449700800008";
    String BUILD_TYPE_OS = "449700800009";

    // 建设认知
    String KNOWLEDGE_TYPE_LAND = "449700770001";
    String KNOWLEDGE_TYPE_HOURS = "449700770002";
    String KNOWLEDGE_TYPE_NONGYE = "449700770003";
    String KNOWLEDGE_TYPE_LAWS = "449700770004";
    String KNOWLEDGE_TYPE_BEIJING = "449700770005";
    String KNOWLEDGE_TYPE_DONGTAI = "449700770006";
    String KNOWLEDGE_TYPE_GAIGEQIANYAN = "449700770007";

    // 农庄风格
    String STYLE_MAOPI = "449700480001";
    String STYLE_PUTONG = "449700480002";
    String STYLE_JING = "449700480003";
    String STYLE_HAOHUA = "449700480004";

    String SHARE_DESCRIPT = "精彩活动快来参与吧！";

    /**
     * A fixed notice string; it has no format placeholders, so it is shown exactly as written.
     */
    String OREDER_CAREFUL = "预定成功的之后,若取消订单或没有入住,预付金不予退还。";

    /**
     * Joined only from literals, so the compiler folds it into one constant string whose
     * paragraphs are split by "\n\n". A class file stores such a constant in modified UTF-8,
     * limited to 65535 bytes, and each Chinese character takes three bytes, so adding much more
     * text can make compilation fail; building the text from non-constant pieces keeps it out of
     * that limit.
     */
    String CROWD_CLAUSE =
            "感谢您阅读“庄家”平台《用户注册协议》（下称“本协议”）并使用“庄家”平台（下称“平台”）提供的各项服务。您在申请注册成为平台用户之前，应当认真阅读本协议。且您务必审慎阅读、充分理解各条款内容，特别是免除或者限制责任的条款、法律适用和争议解决条款。免除或者限制责任的条款将以粗体标识，您应重点阅读。如您对协议有任何疑问，可向平台客服咨询。\n\n"
                    + "用户在仔细阅读并同意所有服务条款完成注册程序后，即时成为平台的正式用户。本注册协议自用户注册成功之日起，在用户与平台之间发生法律效力。\n\n"
                    + "一、平台的简介\n\n"
                    + "“庄家”平台是示例科技旗下的庄家服务平台，平台通过网站、微信等，为有众筹需求的自然人、法人及其他组织提供信息发布、需求对接、协助资金划转等相关信息服务。\n\n"
                    + "二、账户的使用\n\n"
                    + "您有权使用您设置或确认的平台用户名、手机号码（以下简称“账户名称”）及您设置的密码（账户名称及密码合称“账户”）登录平台，并在登陆后对账户信息进行修改（手机号码除外）。\n\n"
                    + "由于用户账户关联用户信用信息，用户未经平台同意不得自行转让账户。您的账户未经平台同意进行转让的，该账户项下产生的权利义务内容视为账户关联用户自行操作并已认可。由此产生的一切责任均由账户关联用户自行承担。\n\n"
                    + "作为平台的经营者，法律并未赋予平台强制要求所有用户进行实名认证的权利，但为使您更好地了解平台展示的项目信息，并享受平台提供的各项服务，平台建议您按照平台要求及我国法律规定完成实名认证。\n\n"
                    + "三、注册信息的管理\n\n"
                    + "（一）用户需向平台提供您的身份信息（包括但不限于您的姓名、关联银行卡号、电子邮件地址、联系电话、联系地址等）以及财产、收入证明，并保证信息的真实性、完整性、及时性。因信息不真实、不完整或信息变更后未及时通知平台，导致的一切后果，用户应自行承担责任。\n\n"
                    + "（二）您的账户由您自行设置并保管，平台任何时候均不会主动要求您提供您的账户信息。请您务必保管好您的账户，因您主动泄露或遭受他人攻击、诈骗等行为导致的损失及后果，均由您自行承担。\n\n"
                    + "四、平台的权利与义务\n\n"
                    + "（一）平台有权自己或委托第三方对用户进行实名认证和资格审核，并对用户信息的真实性进行必要的形式审查。平台有权拒绝不符合法律法规及平台要求的用户进行注册或取消已注册用户的用户资格。\n\n"
                    + "（二）平台有权使用用户资料并承诺对用户信息采取对外保密措施，不向任何第三方披露用户资料，不授权第三方使用用户资料，除非：\n\n"
                    + "1.依据法律法规的规定应当提供。\n\n"
                    + "2.行政、司法机关要求平台提供。\n\n"
                    + "3.用户授权平台向第三方提供。\n\n"
                    + "4.用户在平台上完成相关项目投资后需向项目方提供相关信息。\n\n"
                    + "5.用户在发布信息时透露相关信息。\n\n"
                    + "（三）在用户违反国家、地方法律法规规定或违反平台相关规则及要求的情况下，平台拥有包括但不限于随时中止、终止对用户提供部分或全部服务并停用其用户帐号的权利。在该情况下，平台对由此产生的损失不承担任何责任。\n\n"
                    + "五、用户权利和义务\n\n"
                    + "（一）用户声明并承诺其为具有完全民事行为能力的自然人，或为依据中国法律设立并有效存续的公司或企业或其他形式的组织，具有一切必要的权利和能力订立、履行本协议下的任何义务和责任。\n\n"
                    + "（二）用户有权拥有自己在平台的用户名和密码并有权使用自己的用户名和密码随时登录平台。用户在其权限内有权进行发布信息、对接需求、资金划转等平台提供的相关服务。\n\n"
                    + "（三）用户保证其使用平台提供的服务时将遵守国家、地方法律法规、遵从行业惯例和社会公共道德。用户在注册成功后，不会采用任何方式存储、发布、传播损害国家、社会公共利益和涉及国家安全的信息资料或言论，不得发起、参与任何洗钱类项目。因用户上述行为给平台造成损失的，用户应予赔偿。\n\n"
                    + "（四）对于用户通过平台发布的涉嫌违法或涉嫌侵犯他人合法权利或违反本协议的信息或资料，平台有权依据其独立判断对该信息或资料予以修改、编辑、删除，而无需事先通知该用户。用户应独立承担由此造成的一切损失和法律责任，并应确保平台免于承担因此产生的任何损失或费用。\n\n"
                    + "（五）用户确认并同意，您应自行承担您在使用本平台服务期间通过本平台及本平台关联账户划拨划转的款项，在服务过程中的任何货币贬值、汇率波动及收益损失等风险。您仅在该划拨划转款项（不含被冻结、止付或受限制的款项）的金额范围内享有对该划拨划转款项指令支付、提现的权利。您对所有划拨划转款项（含被冻结、止付或受限制的款项）产生的任何收益（包括但不限于利息和其他孳息）不享有任何权利。本平台就所有该划拨划转款项产生的任何收益（包括但不限利息和其他于孳息）享有所有权。\n\n"
                    + "（六）用户承诺并保证其在平台上浏览、发布、参与项目的决定是依据自身判断所作出的独立、审慎的决定，因其使用平台服务产生的风险由其自行承担，并保证依法、依协议的约定履行其相应的义务。\n\n"
                    + "（七）因互联网自身属性原因，用户承诺并保证其使用轻松筹平台服务的风险由其自身承诺，其下载或通过轻松筹平台服务取得的信息和资料，由其自身承担系统受损、资料和信息丢失以及其他相关风险。\n\n"
                    + "六、平台的通知\n\n"
                    + "用户同意平台会根据用户提供的基础信息以及在平台的投资经历发送以下通知：\n\n"
                    + "1.公示的文案；\n\n"
                    + "2.站内信、微信端推送的消息；\n\n"
                    + "3.根据您预留于平台的联系方式发出的电子邮件、短信、函件等。\n\n"
                    + "七、隐私声明\n\n"
                    + "本平台重视对用户隐私的保护。关于您的身份信息和其他特定资料，将依据本平台的《隐私政策》进行保护和规范，详情请参阅《隐私政策》。\n\n"
                    + "八、其他\n\n"
                    + "用户通过第三方平台的接口注册并登陆平台的，在接受本协议的同时，还要遵守第三方平台的相关要求。因第三方平台导致用户相应损失的，本平台不承担任何责任。\n\n"
                    + "九、协议的修改\n\n"
                    + "为更好的为用户提供服务，本平台保留在任何时间自行修改、增删本平台法律文书中任何内容的权利。平台在修改相关内容后，会及时在平台上进行公告。在公告发布后，用户每次登录或使用本平台时均视为同意接受当时有效协议的制约。\n\n"
                    + "十、本协议的终止\n\n"
                    + "（一）如出现以下情形之一的，用户有权终止本协议：\n\n"
                    + "1.本平台相关协议及服务条款变更，变更事项生效前您停止使用并明示不愿接受变更事项的；\n\n"
                    + "2.您明示不愿继续使用平台服务，且符合平台终止条件的。\n\n"
                    + "（二）如出现以下情形之一的，平台有权解除本协议：\n\n"
                    + "1.用户违反本协议相关约定，平台依据协议约定终止本协议的；\n\n"
                    + "2.用户参与涉赌、涉黄、套现、洗钱、诈骗及其他违法违规活动；\n\n"
                    + "3.用户未通过网站提供真实有效的联系方式，且平台在5个工作日内无法联系到该用户；\n\n"
                    + "4.用户损害平台名誉，散播不利于平台的言论，或对其他客户、项目方和银行做出不诚实或欺骗的行为；\n\n"
                    + "5.平台收到行政、司法等权力机关出具的要求终止用户资格的书面通知。\n\n"
                    + "十一、不可抗力及免责条款\n\n"
                    + "（一）由于发生地震、台风、水灾、火灾等人力不能预见、不能避免、不能克服的不可抗力事件，致使协议无法履行或不能按约定履行，遭遇不可抗力的一方应于不可抗力发生之日起3个工作日内以书面形式通知对方，并于发生后10个工作日内出具有关部门的证明文件。因不可抗力造成的损失，双方互不承担责任。不可抗力事由消失后双方应在合理期限内协商是否继续履行协议。\n\n"
                    + "（二）由于计算机和互联网的特殊性，平台服务过程中可能出现技术性中断、服务延时及安全性问题等(包括但不限于平台系统崩溃或无法正常使用、电信设备故障、网络故障、电力中断、恶意攻击、计算机病毒)。平台用户应了解该类风险内容，若用户因此无法使用平台部分或全部服务的或对用户造成损失的，平台不承担任何责任。\n\n"
                    + "（三）平台需要定期或不定期地进行停机维护，平台会在维护前24小时内以平台公告形式及时通知用户，维护期间用户将无法使用部分或全部平台服务，因此对用户造成的损失，平台不承担任何责任。\n\n"
                    + "十二、管辖\n\n"
                    + "若本协议履行过程中发生争议，双方本着公平公正的态度友好协商解决。协商不成时，任何一方均可向平台所在地人民法院提起诉讼。\n\n"
                    + "本协议的每条规定均拟定为可分割的，本协议任何部分的无效或违法都不应影响本协议其余部分的效力或合法性。";

    // 登录限制
    String CODE_TYPE_REGIST = "1";
    /**
     * Code types are the Strings "1" to "4", not ints, so compare them with equals rather than
     * parsing or ==.
     */
    String CODE_TYPE_FORGET = "2";
    String CODE_TYPE_THREE = "3";
    String CODE_TYPE_FINDHOUSE = "4";

    // 注册找回密码 或修改密码的类型
    String FIND_PWD_TYPE = "1";
    /**
     * FIND_PWD_TYPE equals CODE_TYPE_REGIST ("1") and UPDATE_PWD_TYPE equals CODE_TYPE_FORGET
     * ("2"), so a value alone does not show which of the two groups it belongs to.
     */
    String UPDATE_PWD_TYPE = "2";

    // 结果码
    int NOLOGIN = 2001;// 没有登录
    /**
     * Result codes are ints compared with ==; 1001, 2001, 2006 and 4001 are all distinct, so a
     * switch over them needs no extra tie-breaking.
     */
    int BINDPHONE = 2006;
    int GOPAY = 4001;// 去支付
    int SUCCESS = 1001;// 获取成功

    // 验证码 和 请求码
    // 请求码
    String HOME_REQUEST_CODE_RECOMMEND = "MC160822100001";
    String HOME_REQUEST_CODE_WEEKEND = "MC160401100001";

    // 验证码
    String HOME_CODE = "ADP160401100001";
    String PARENT_CODE = "ADP160802100001";

    // 搜房
    int ASK_RECOMMEND = 1;
    /**
     * ASK_RECOMMEND, ASK_HOT and ASK_ME are 1, 2 and 3, the same ints used by other groups here
     * such as ORDER_HODIDAY and SHARE_SHOW_TYPE_DETIAL, so an int value does not say which group
     * it came from.
     */
    int ASK_HOT = 2;
    int ASK_ME = 3;

    String HOME_MORE_RECOMMEND = "MC170112100002";
    String HOME_MORE_HUMEN_HOT = "MC170113100001";
    /**
     * STATE and SCOPE are single literals with no variable part, so every reader gets the same
     * text.
     */
    String STATE = "wechat_sdk_demo_test";

    String SCOPE = "snsapi_userinfo";

    /**
     * MATTERS_FARM_YEAR and MATTERS_FARM_MONTH are equal strings, each holding two numbered lines
     * split by "\n"; changing one does not change the other.
     */
    String MATTERS_FARM_YEAR = "1、租赁时间从支付完成次日开始计算.\n2、预定成功的情况下,若订单取消或没有入住,预付金不予退还.";

    String MATTERS_FARM_MONTH = "1、租赁时间从支付完成次日开始计算.\n2、预定成功的情况下,若订单取消或没有入住,预付金不予退还.";

    String MATTERS_FARM = "预定成功的情况下，若取消订单或没有入住，预付金不与退还.";

    /**
     * Joined from two literals into one constant; the first part ends in "\n", so the second
     * sentence starts on a new line when shown.
     */
    String MATTERS_HOTEL =
            "预定不成功或满房,订单将会自动取消:现金将于三个工作日内退还:如提前退房,剩余房费不退还;\n" + "预定成功,订单确认后或没有入住,房费将不予退还.";

    /**
     * Six numbered notices, one per line, split by "\n"; spacing inside a line, such as the two
     * spaces in the second item, is kept as written.
     */
    String FARM_CAREFUL =
            "1、请携带有效身份证入住\n2、14:00之后入住  12:00之前退房\n3、允许抽烟\n4、00:00-24:00接待\n5、切勿将房屋作为其他非法用途\n6、以商家实际情况为准";

    // 分享
    String SHARE_URL = "https://wsq.umeng.com/";
    int SHARE_SHOW_TYPE_DETIAL = 1;
    /**
     * SHARE_SHOW_TYPE_KNOW is 1 + 1 = 2 and SHARE_SHOW_TYPE_APP on the next line is 1 + 2 = 3;
     * both are constant expressions, so they work as switch case labels, and changing
     * SHARE_SHOW_TYPE_DETIAL shifts both.
     */
    int SHARE_SHOW_TYPE_KNOW = SHARE_SHOW_TYPE_DETIAL + 1;
    int SHARE_SHOW_TYPE_APP = SHARE_SHOW_TYPE_DETIAL + 2;

    /**
     * Region codes are held as Strings, not numbers, so leading and trailing zeros survive;
     * compare them with equals, because parsing them as numbers or testing with startsWith gives
     * different results.
     */
    String CITYCODE_NANNING = "450100000000";
    String CITYCODE_CHONGQING = "500100000000";
    String PROVINCECODE_GUANGXI = "450000";
    String PROVINCECODE_CHONGQING = "500000";
    String CITYCODE_BEIJING = "110100";
    String PROVINCECODE_BEIJING = "110000";
    String CITYCODE_chengdou = "510100000000";
    String PROVINCECODE_sichuan = "510000";

    // 文件存储路径
    String DISK_HEAD_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/obtatix/";
    /**
     * DISK_FEEDBACK_PATH sits directly under the storage root, not inside the "obtatix" folder
     * like the other paths. It uses its own literal rather than CACHE_ROOT_FEEDBACK_DIR_NAME.
     */
    String DISK_FEEDBACK_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "feedback"
                    + "/";

    /**
     * DISK_HEAD_PATH and the paths below call Environment only once, when this interface is first
     * initialized. The result then stays fixed for the rest of the process. Each path ends in "/",
     * so a file name can be appended directly: DISK_MASTER_PATH_1 + "a.jpg" gives <storage
     * root>/obtatix/master1/a.jpg. Nothing here creates these directories.
     */
    String DISK_MASTER_PATH_1 =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/obtatix/"
                    + "master1" + "/";

    /**
     * Differs from DISK_MASTER_PATH_1 only in its folder name, giving <storage
     * root>/obtatix/master2/.
     */
    String DISK_MASTER_PATH_2 =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/obtatix/"
                    + "master2" + "/";

    /**
     * Reading only a compile-time constant such as CACHE_ROOT_DIR_NAME does not initialize this
     * interface; the first read of a path or array field does, and that is when Environment is
     * called to build every path.
     */
    String DISK_MASTER_PATH_3 =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/obtatix/"
                    + "master3" + "/";

    /**
     * Mixes literals with a runtime call, so the whole expression is evaluated at initialization
     * rather than folded at compile time, giving <storage root>/obtatix/source/.
     */
    String DISK_MAIN_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/obtatix/"
                    + "source" + "/";

    // 封面图片
    int[] SALE_ID =
            new int[]{R.drawable.public_sale_1, R.drawable.public_sale_2, R.drawable.public_sale_3,
                    R.drawable.public_sale_4,
                    R.drawable.public_sale_5,};
    // 封面图片
    int[] RENT_ID =
            new int[]{R.drawable.public_rent_1, R.drawable.public_rent_2, R.drawable.public_rent_3,
                    R.drawable.public_rent_4,};

    // 排序
    String[] ORDER_TYPE_ARY = {"", "score desc", "collect_num desc"};

    // 图片类型
    int PIC_TYPE_MAIN = 0x01;
    /**
     * 0x01 to 0x04 are just 1 to 4; they overlap the order and ASK ints, so an int picture type
     * carries no marker of its group.
     */
    int PIC_TYPE_COMMON = 0x02;
    int PIC_TYPE_PROPERTY = 0x03;
    int PIC_TYPE_LAND = 0x04;

    /**
     * Consent summary shown as plain text: an opening paragraph and four numbered permission
     * items, each started on its own line by "\n".
     */
    String content = "欢迎使用“庄家共享农庄”移动应用APP，该应用是由示例科技开发并发布。您在使用庄家共享农庄APP产品或服务前，请认真阅读并充分理解相关用户条款、平台规则及隐私政策，当您点击同意相关条款，并开始使用产品或服务，即表示您已经理解并同意该条款，该条款将构成对您具有法律约束力的文件。\n"
            + "用户隐私政策主要包括以下内容:\n" + "1、位置权限:基于位置信息为您提供产品查询、推荐等服务。提供精确的定位功能和导航功能;\n"
            + "2、设备信息权限开启后，将您的设备信息与庄家共享农庄的账号相关联，为您提供账号相关的安全服务，会读取您手机设备标识(IMEI、IMSI、MEID、硬件序列号)及MAC地址和手机号码，包括管理您账号的登录设备;\n"
            + "3、存储权限:开启后，将用于保存包括不限于产品图片、产品点评时上传的图片;\n" + "4、其他权限:使用过程中可能需要调用相机、蓝牙、通讯录、拨打电话、应用软件列表和日历权限。";

    // 服务类型
    String ACTION_CODE = "ADP160816100001";
    String ACTION_1 = "449700390001";
    String ACTION_2 = "449700390002";
    String ACTIVIY = "449700210008";

    int TYPE_SOURCE_SUBMIT = 0x01;
    /**
     * TYPE_SOURCE and TYPE_SUZERAIN use the same values 1, 2 and 3, so TYPE_SOURCE_SEE ==
     * TYPE_SUZERAIN_SEE is true and a received int alone cannot tell the two families apart.
     */
    int TYPE_SOURCE_SEE = 0x02;
    int TYPE_SOURCE_REVISE = 0x03;

    int TYPE_SUZERAIN_SUBMIT = 0x01;
    int TYPE_SUZERAIN_SEE = 0x02;
    int TYPE_SUZERAIN_REVISE = 0x03;

    /**
     * Fixed invitation text with no format placeholders, so String.format would add nothing, and
     * the text is used exactly as written.
     */
    String smsInviteFriends =
            "您的好友，送您一份现金礼包，来庄家月赚千元不是梦，点击领取：（加入庄家，月赚千元不是梦的 http://suo.im/4VRlrD）";

    String imageurl = "http://dev.umeng.com/images/tab2_1.png";
    String videourl = "http://video.sina.com.cn/p/sports/cba/v/2013-10-22/144463050817.html";
    String musicurl = "http://music.huoxing.com/upload/20130330/1364651263157_1085.mp3";

    /**
     * The constant-string size limit described at CROWD_CLAUSE applies here as well. Leading
     * spaces inside the literals indent paragraphs, and each row of the permission table is a
     * plain line ended by "\n" with its fields separated only by spaces, so a display has to keep
     * whitespace for that layout to hold.
     */
    String privacyPolicyStr =
            "      欢迎使用“庄家共享农庄”移动应用APP，该应用是由示例科技开发并发布。本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，除本隐私政策相关有规定外在未得到您允许 的情况下，本应用不会将这些信息向第三放提供在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。\n"
                    + "\n"
                    + "1. 适用范围\n"
                    + "        在您注册本应用帐号时，您根据本应用要求提供的个人注册信息；\n"
                    + "在您使用本应用网络服务，或访问本应用平台网页时，本应用自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n"
                    + "本应用通过合法途径从商业伙伴处取得的用户个人数据。\n"
                    + "您了解并同意，以下信息不适用本隐私权政策：\n"
                    + "①您在使用本应用平台提供的搜索服务时输入的关键字信息；\n"
                    + "②本应用收集到的您在本应用发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；\n"
                    + "③违反法律规定或违反本应用规则行为及本应用已对您采取的措施。\n" + "\n" + "2. 信息使用\n"
                    + "        本应用不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和本应用（含本应用关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。\n"
                    + "在您使用我们的服务时，允许我们收集您自行向我们提供的或为向您提供服务所必要的信息包括：DEVICE_ID、MAC、IMEI、通讯录、账号密码信息、电子邮件地址、手机号码、设备信息、设备连接信息以及设备状态信息、位置信息、行踪轨迹、网络身份标识信息、您的房屋信息、地址信息等。\n"
                    + "对于我们收集的用户信息用来我们会为您提供定位服务、搜索服务、导航服务，我们会对您的位置信息进行定位计算，帮助您获得更加精准的定位、路况及导航服务，还会为您提供周边的道路、医院、景点、商场等生活服务信息。\n"
                    + "为了使您能够接收短信消息、信息推送、在第三方平台分享信息、使用地图服务、播放视频、支付、第三方登录、拨打电话等必要的功能用途，我们的应用中会嵌入授权合作伙伴的SDK或其他类似的应用程序。经过您的授权同意，相关第三方将会获取您的相关信息\n"
                    + "为了使您更加方便的获取手机通讯录的联系人信息，我们会获取你的通讯录权限，范围只限于拨打联系人电话\n"
                    + "本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。\n"
                    + "为服务用户的目的，本应用可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与本应用合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。\n" + "\n" + "3.涉及收集用户个人信息的第三方SDK清单\n"
                    + "①、支付宝\n" + "运营主体：支付宝（中国）网络技术有限公司\n"
                    + "官网链接：https://opendocs.alipay.com/open/01g6qm#iOS%20%C2%A0SDK\n"
                    + "使用目的：当您在购买平台商品或服务时，为方便您完成相关支付行为\n"
                    + "收集个人信息类型：授权信息、设备信息（如IMEI/IMSI、SIM卡序列号/MAC地址、android_id）、网络信息以及地理位置信息\n" + "\n" + "②、微信支付\n"
                    + "运营主体：财付通支付科技有限公司\n"
                    + "官网链接：https://pay.weixin.qq.com/index.php/public/apply_sign/protocol_v2\n"
                    + "使用目的：当您在购买平台商品或服务时，为方便您完成相关支付行为\n"
                    + "收集个人信息类型：微信支付授权信息、Mac地址、IMEI、Android_id、IMSI\n" + "\n" + "③、友盟U-App移动统计\n"
                    + "运营主体：北京锐讯灵通科技有限公司\n"
                    + "官网链接：https://www.umeng.com/analytics?utm_source=w_bdsemA_UAPP_pc_6408\n"
                    + "使用目的：为提高服务稳定性，便于相关服务崩溃后快速准确定位存在问题\n"
                    + "收集个人信息类型：Crash环境（Crash信息及线程堆栈，ROM/RAM/SD卡容量、网络/语言状态App信息：包名、版本、所属进程名）、设备信息（如IMEI/IMSI、SIM卡序列号/MAC地址、android_id）、设备厂商、设备名称、操作系统版本、运营商代码，App运行状态，闪退、卡顿、网络信息、日志信息\n"
                    + "\n" + "④、友盟U-Share社会化分享\n" + "运营主体：北京锐讯灵通科技有限公司\n"
                    + "官网链接：https://www.umeng.com/social?utm_source=w_bdsemA_USHARE_pc_7831\n"
                    + "使用目的：当您使用向微信、微博等第三方平台分享信息功能时，以便给您提供分享的功能\n"
                    + "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" + "\n" + "⑤、极光推送\n"
                    + "运营主体：深圳市和讯华谷信息技术有限公司\n"
                    + "官网链接：https://www.jiguang.cn/push?source=bdpc&plan=1&unit=18&keyword=244\n"
                    + "使用目的：当您接收信息推送服务功能时，以便给您提供消息推送功能\n"
                    + "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" + "\n" + "⑥、百度地图\n"
                    + "运营主体：北京百度网讯科技有限公司\n" + "官网链接：https://lbsyun.baidu.com/\n"
                    + "使用目的：当您使用百度提供的地图功能时，以便给您提供精确的定位功能和导航功能\n"
                    + "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" + "\n" + "⑦、百度图片识别OCR\n"
                    + "运营主体：北京百度网讯科技有限公司\n"
                    + "官网链接：https://ai.baidu.com/tech/ocr_cards/idcard\n"
                    + "使用目的：当您使用身份证识别功能时，以便给您提供拍照识别功能\n"
                    + "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" + "\n" + "4. 信息披露\n"
                    + "        在如下情况下，本应用将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：\n"
                    + "经您事先同意，向第三方披露；\n"
                    + "为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；\n"
                    + "根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n"
                    + "如您出现违反中国有关法律、法规或者本应用服务协议或相关规则的情况，需要向第三方披露；\n"
                    + "如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n"
                    + "在本应用平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，本应用有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠纷的解决。\n"
                    + "其它本应用根据法律、法规或者网站政策认为合适的披露。\n" + "\n" + "5. 信息存储和交换\n"
                    + "        本应用收集的有关您的信息和资料将保存在本应用及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本应用收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" + "\n"
                    + "6. 信息安全\n"
                    + "        本应用帐号均有安全保护功能，请妥善保管您的用户名及密码信息。本应用将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。\n"
                    + "在使用本应用网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对\n" + "\n" + "7.设备权限调用\n"
                    + "设备权限 业务功能 使用目的 是否询问 可否关闭\n"
                    + "网络权限 网络连接 Wifi和蜂窝联网 首次安装\n" + "进行询问 建议保留\n"
                    + "存储 用户 读取存储用户信息、存储日志、照片、媒体内容等信息 首次安装进行询问 建议保留\n"
                    + "定位 首页、等 获取用户当前位置，用于推荐附近房源 首次安装\n" + "进行询问 是\n"
                    + "相机 反馈上报、上传房屋图像、扫描等 实现拍照上传功能需求 调用相关\n"
                    + "功能询问 是\n" + "电话 用户、房东等 用于联系房东、用户、拨打客服电话等功能需求 调用相关\n"
                    + "功能询问 是\n" + "通知 全部功能 发送消息 首次安装\n" + "进行询问 是\n"
                    + "通信录 添加同行人 调用相关\n" + "功能询问 是\n" + "日历 行程 将用户行程添加到日历 调用相关\n"
                    + "功能询问 是\n" + "相册 反馈上报、上传图像、扫描等 从相册获取图像上传 调用相关\n"
                    + "功能询问 是\n" + "蓝牙 车载 连接车载设备时使用 调用相关\n" + "功能询问 是\n" + "\n"
                    + "8.涉及收集用户个人信息的第三方SDK\n" + "        为了使您能够接收信息推送、在第三方平台分享信息、使用地图服务、播放视频、支付、第三方登录、相册、相机等必要的功能用途，我们的应用中会嵌入授权合作伙伴的SDK或其他类似的应用程序。经过您的授权同意，相关第三方将会获取您的相关信息。如您使用QQ登录功能腾讯开放平台SDK需要设备识别号、联网相关信息；如您接收信息推送服务功能极光推送SDK需要读取您的设备识别号、联网相关信息，用于推送/下发通知栏消息；百度统计SDK(dxp.baidu.com)用于帮助企业统计分析数据的发生状况；如您使用向微信、微博等第三方平台分享信息功能，友盟分享SDK会收集您的设备识别号、联网相关信息、已安装的应用信息等；如您使用百度提供的地图服务，百度地图SDK需要您打开设备位置权限并收集设备所在位置相关信息信息、设备识别号、联网相关信息；如您使用阿里、微信等提供的支付服务，阿里、微信SDK需要联网相关信息、已安装的应用信息等；如您使用语音输入、身份证识别等服务，百度SDK需要设备识别号、联网相关信息。\n"
                    + "\n" + "9.本隐私政策的更改\n"
                    + "        如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n"
                    + "本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。\n" + "\n" + "10.知识产权相关\n"
                    + "        您了解并同意我方有权随时检查您所上传或发布的内容，如果发现您上传的内容不符合前述规定，我方有权删除或重新编辑或修改您所上传或发布的内容，且有权在不事先通知您的情况下停用您的账号。您亦了解、同意并保证，您所上传或发布的内容符合前述规定，是您的义务，而非我方，我方无任何对您上传或发布的内容进行主动检查、编辑或修改的义务。\n"
                    + "若您在本软件上的上传或发布内容的行为给第三方带来损害或损失，第三方主张赔偿或衍生的任何其他权利的，由您独立承担全部法律责任，我方及合作方概不承担任何责任。\n"
                    + "我方不对用户上传或发布的内容的合法性、正当性、完整性或品质作出任何保证，用户需自行承担因使用或依赖由软件所传送的内容或资源所产生的风险，我方在任何情况下对此种风险可能或实际带来的损失或损害都不负任何责任。\n"
                    + "\n" + "11.法律责任与免责申明\n"
                    + "        我方将会尽其商业上的合理努力以保护用户的设备资源及通讯的隐私性和完整性，但是，用户承认和同意我方不能就此事提供任何保证。\n"
                    + "我方可以根据用户的使用状态和行为，为了改进软件的功能、用户体验和服务，开发或调整软件功能\n"
                    + "我方为保障业务发展和调整的自主权，有权随时自行修改或中断软件服务而无需通知用户。\n"
                    + "在任何情况下用户因使用或不能使用本软件所产生的直接、间接、偶然、特殊及后续的损害及风险，我方及合作方不承担任何责任。\n"
                    + "因技术故障等不可抗事件影响到服务的正常运行的，我方及合作方承诺在第一时间内与相关单位配合，及时处理进行修复，但用户因此而遭受的一切损失，我方及合作方不承担责任。\n"
                    + "用户通过软件与其他用户联系，因受误导或欺骗而导致或可能导致的任何心理、生理上的伤害以及经济上的损失，由过错方依法承担所有责任，一概与我方及合作方无关。\"";
}
