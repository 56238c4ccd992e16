/*
 * Turns fixed screen and control codes into a map of four named fields. Each public no-argument or
 * one-argument method passes an idx code, a section name (pageName), a type key (pageType) and a
 * remark to addAll, which puts them into a new HashMap under the keys idx, pageName, pageType and
 * remarks. The idx codes nest: a longer code extends its parent's code by three digits, so 001006
 * sits under 001 and 008008001 under 008008. Six methods take a string and append it to the
 * remark, for detail screens that show one item. The class keeps no fields, so its methods can be
 * called in any order.
 */
package com.obtatix.zhuangjia.utils;

import java.util.HashMap;

/**
 * Every public method except addAll is a one-line wrapper around addAll with literal arguments. To
 * find the entry for a screen or control, search for its idx literal in the calls.
 */
public class MobAnalySDKUtils {

    /**
     * The private constructor blocks instances, so the members are reached only statically, as
     * MobAnalySDKUtils.add001().
     */
    private MobAnalySDKUtils() {
    }

    /**
     * Three-digit codes stand for a whole screen, and their children add three digits. For this
     * top-level entry, pageName and remarks carry the same label.
     */
    public static void add001() {
        addAll("001","首页","zhuangjia_home","首页");
    }


    public static void add002() {
        addAll("002","活动","zhuangjia_activity","活动");
    }

    /**
     * The title is joined onto the fixed prefix by plain string concatenation, without trimming or
     * checks. For example, add004("Spring Fair") gives remarks "活动详情页-Spring Fair", and a null
     * title gives "活动详情页-null".
     */
    public static void add004(String currentAtcivityTitle) {
        addAll("004","活动","zhuangjia_activityDetail","活动详情页-"+currentAtcivityTitle);
    }

    public static void add005() {
        addAll("005","发布","zhuangjia_post","发布");
    }


    public static void add006() {
        addAll("006","村落","zhuangjia_villageList","村落列表页");
    }

    /**
     * Same pattern as add004. The argument is appended unchanged after the hyphen of the village
     * detail remark.
     */
    public static void add007(String s) {
        addAll("007","村落","zhuangjia_villageDetail","村落详情页-"+s);
    }

    public static void add008() {
        addAll("008","我的页面","zhuangjia_mine","我的页面");
    }

    public static void add009() {
        addAll("009","租农庄","zhuangjia_rentList","租农庄列表页");
    }

    /**
     * This prefix ends with a hyphen and then a space, so add010("A") gives "租农庄详情页- A". The
     * matching buy-detail entry, add012, has no space.
     */
    public static void add010(String s) {
        addAll("010","租农庄","zhuangjia_rentDetail","租农庄详情页- "+s);
    }

    public static void add011() {
        addAll("011","买农庄","zhuangjia_buyList","买农庄列表页");
    }

    public static void add012(String s) {
        addAll("012","买农庄","zhuangjia_buyDetail","买农庄详情页-"+s);
    }

    /**
     * pageName is 投农庄 but remarks says 众筹列表页. The pageType uses the corwd spelling, which the 013
     * and 014 entries share, so a lookup by pageType has to match that spelling exactly.
     */
    public static void add013() {
        addAll("013","投农庄","zhuangjia_corwdList","众筹列表页");
    }

    public static void add014(String s) {
        addAll("014","投农庄","zhuangjia_corwdDetail","众筹详情页-"+s);
    }

    public static void add015() {
        addAll("015","休闲度假","zhuangjia_leisureList","休闲度假列表页");
    }

    public static void add016(String s) {
        addAll("016","休闲度假","zhuangjia_leisureDetail","休闲度假详情页-"+s);
    }

    public static void add017() {
        addAll("017","发布","zhuangjia_essentialInfo","发布农庄基本信息页");
    }


    /**
     * This is the first child of the home code 001. Its pageType is the home pageType plus a
     * suffix, and the 001xxx entries below follow the same pattern.
     */
    public static void add001006() {
        addAll("001006","地图找房","zhuangjia_home_map","地图找房");
    }

    public static void add001007() {
        addAll("001007","帮我找房","zhuangjia_home_helpFind","帮我找房");
    }

    public static void add001008() {
        addAll("001008","农庄估价","zhuangjia_home_assessment","农庄估价");
    }


    /**
     * 001009 to 001012 all share pageName 玩转农庄. Only pageType and remarks tell the four options
     * apart, so grouping by pageName merges them.
     */
    public static void add001009() {
        addAll("001009","玩转农庄","zhuangjia_home_playTime","慵懒时光");
    }

    public static void add001010() {
        addAll("001010","玩转农庄","zhuangjia_home_playFree","自由轰趴");
    }

    public static void add001011() {
        addAll("001011","玩转农庄","zhuangjia_home_playSpring","邂逅春色");
    }

    public static void add001012() {
        addAll("001012","玩转农庄","zhuangjia_home_playFamily","家庭出游");
    }

    public static void add001013() {
        addAll("001013","众筹","zhuangjia_home_CrowdFeature","项目推荐");
    }


    public static void add001014() {
        addAll("001014","头条","zhuangjia_home_toutiao","头条");
    }

    /**
     * 001015 to 001017 all use the remark 查看更多. Here pageName and pageType name the section whose
     * "more" link was chosen.
     */
    public static void add001015() {
        addAll("001015","建筑发现","zhuangjia_home_buildMore","查看更多");
    }

    public static void add001016() {
        addAll("001016","精品推荐","zhuangjia_home_featureMore","查看更多");
    }

    public static void add001017() {
        addAll("001017","会员专区","zhuangjia_home_vipMore","查看更多");
    }

    public static void add001018() {
        addAll("001018","经纪人招募","zhuangjia_home_agentRecruit","经纪人招募");
    }


    public static void add001019() {
        addAll("001019","经纪人服务","zhuangjia_home_agentSever","经纪人服务");
    }

    public static void add001020() {
        addAll("001020","服务","zhuangjia_home_sever","服务");
    }

    public static void add001021() {
        addAll("001021","法律咨询","zhuangjia_home_law","法律咨询");
    }

    public static void add001022() {
        addAll("001022","在线签约","zhuangjia_home_online","在线签约");
    }

    public static void add001023() {
        addAll("001023","猜你喜欢-查看更多","zhuangjia_home_likeMore","猜你喜欢-查看更多");
    }

    public static void add001024() {
        addAll("001024","搜索","zhuangjia_home_search","搜索");
    }

    public static void add001025() {
        addAll("001025","首页button","zhuangjia_home_tapButton","首页button");
    }

    public static void add001026() {
        addAll("001026","首页","zhuangjia_home_banner","首页banner");
    }

    /**
     * Activity-screen controls sit under code 002. Their remarks hold only the short control
     * label, and the screen is known from pageName and the idx prefix.
     */
    public static void add002001() {
        addAll("002001","活动","zhuangjia_activity_position","位置");
    }

    public static void add002002() {
        addAll("002002","活动","zhuangjia_activity_sort","排序");
    }

    public static void add002003() {
        addAll("002003","活动","zhuangjia_activity_reserve","预定");
    }

    public static void add002004() {
        addAll("002004","活动","zhuangjia_activity_share","分享");
    }

    /**
     * These are children of the publish code 005. From 005003 on, the remark carries the 基本信息
     * prefix, so the form section can be read from remarks alone.
     */
    public static void add005001() {
        addAll("005001","发布-租农庄","zhuangjia_post_rent","发布-租农庄");
    }

    public static void add005002() {
        addAll("005002","发布-买农庄","zhuangjia_post_buy","发布-买农庄");
    }

    public static void add005003() {
        addAll("005003","基本信息-出租","zhuangjia_post_lease","基本信息-出租");
    }

    public static void add005004() {
        addAll("005004","基本信息-长租","zhuangjia_post_longRent","基本信息-长租");
    }

    public static void add005005() {
        addAll("005005","基本信息-发布秘籍","zhuangjia_post_postText","基本信息-发布秘籍");
    }

    public static void add005006() {
        addAll("005006","基本信息-填写完毕立即发布","zhuangjia_post_nowPost","基本信息-填写完毕立即发布");
    }

    public static void add005007() {
        addAll("005007","基本信息-完善更多信息","zhuangjia_post_more","基本信息-完善更多信息");
    }

    /**
     * Village list controls sit under 006. The position suffix is spelled postion here and in the
     * rent, buy, leisure and assessment lists, so string matches on pageType must use that exact
     * literal.
     */
    public static void add006001() {
        addAll("006001","村落","zhuangjia_villageList_postion","位置");
    }

    public static void add006002() {
        addAll("006002","村落","zhuangjia_villageList_distance","距离");
    }

    public static void add006003() {
        addAll("006003","村落","zhuangjia_villageList_sort","排序");
    }

    public static void add007001() {
        addAll("007001","村落","zhuangjia_villageDetail_shar","分享");
    }

    public static void add007002() {
        addAll("007002","村落","zhuangjia_villageDetail_myPost","我要发布");
    }

    /**
     * Six-digit children of the profile code 008 follow. pageName and remarks repeat the same menu
     * label.
     */
    public static void add008001() {
        addAll("008001","我的农庄","zhuangjia_mine_myFarm","我的农庄");
    }

    public static void add008002() {
        addAll("008002","收藏记录","zhuangjia_mine_collection","收藏记录");
    }

    public static void add008003() {
        addAll("008003","历史记录","zhuangjia_mine_history","历史记录");
    }

    public static void add008004() {
        addAll("008004","我的订单","zhuangjia_mine_order","我的订单");
    }

    public static void add008005() {
        addAll("008005","优惠券","zhuangjia_mine_coupn","优惠券");
    }

    public static void add008007() {
        addAll("008007","我的推荐","zhuangjia_mine_myFeature","我的推荐");
    }

    public static void add008008() {
        addAll("008008","邀请好友","zhuangjia_mine_invitation","邀请好友");
    }

    /**
     * Nine-digit codes add one more level: 008008001 and 008008002 are options inside the 008008
     * invite entry. Their pageType extends the parent's pageType the same way.
     */
    public static void add008008001() {
        addAll("008008001","邀请好友","zhuangjia_mine_invitation_maiList","邀请通讯录好友");
    }

    public static void add008008002() {
        addAll("008008002","邀请好友","zhuangjia_mine_invitation_friend","邀请好友");
    }

    public static void add008009() {
        addAll("008009","提交房源线索","zhuangjia_mine_submit","提交房源线索");
    }

    public static void add008009001() {
        addAll("008009001","提交房源线索","zhuangjia_mine_submit_share","分享");
    }

    /**
     * 008010 and its four children 008010001 to 008010004 cover the recommend-customer flow.
     * 008010003 repeats the parent's remark 推荐客户 and differs only in idx and pageType.
     */
    public static void add008010() {
        addAll("008010","推荐客户","zhuangjia_mine_feature","推荐客户");
    }

    public static void add008010001() {
        addAll("008010001","推荐客户","zhuangjia_mine_feature_share","分享");
    }

    public static void add008010002() {
        addAll("008010002","推荐客户","zhuangjia_mine_feature_submit","提交");
    }
    public static void add008010003() {
        addAll("008010003","推荐客户","zhuangjia_mine_feature_custom","推荐客户");
    }
    public static void add008010004() {
        addAll("008010004","推荐客户","zhuangjia_mine_feature_shareEarn","分享赚");
    }
    public static void add008011() {
        addAll("008011","发布农庄","zhuangjia_mine_post","我的-发布农庄");
    }

    public static void add008011001() {
        addAll("008011001","发布农庄","zhuangjia_mine_post_nowPost","我的-发布农庄-填写完毕立刻发布");
    }


    public static void add008011003() {
        addAll("008011002","发布农庄","zhuangjia_mine_post_more","发布农庄-完善更多信息");
    }

    public static void add008012() {
        addAll("008012","我的村庄","zhuangjia_mine_myVilliage","我的村庄");
    }

    public static void add008013() {
        addAll("008013","我的企业","zhuangjia_mine_myCompany","我的企业");
    }

    public static void add008014() {
        addAll("008014","更多业务","zhuangjia_mine_more","更多业务");
    }
    /**
     * The children of 008014 list the items of the more-business menu. A further child, 008014006,
     * is declared at the end of the class after the 018 entries.
     */
    public static void add008014001() {
        addAll("008014001","更多业务","zhuangjia_mine_more_myCorwd","我的共享农庄");
    }
    public static void add008014002() {
        addAll("008014002","更多业务","zhuangjia_mine_more_myWallet","我的钱包");
    }
    public static void add008014003() {
        addAll("008014003","更多业务","zhuangjia_mine_more_myContract","我的合同");
    }
    public static void add008014004() {
        addAll("008014004","更多业务","zhuangjia_mine_more_myAgent","我的代理人");
    }
    public static void add008014005() {
        addAll("008014005","更多业务","zhuangjia_mine_more_myCredit","我的信用");
    }


    /**
     * Rent list controls use codes 009001 to 009007.
     */
    public static void add009001() {
        addAll("009001","租农庄","zhuangjia_rentList_postion","位置");
    }
    public static void add009002(){
        addAll("009002","租农庄","zhuangjia_rentList_price","租金");
    }
    public static void add009003(){
        addAll("009003","租农庄","zhuangjia_rentList_filter","筛选");
    }
    public static void add009004(){
        addAll("009004","租农庄","zhuangjia_rentList_sort","排序");
    }
    /**
     * This entry uses the same pageType as add010 but passes a fixed remark "租农庄-" with nothing
     * appended. Only idx 009005 versus 010 separates the two records.
     */
    public static void add009005(){
        addAll("009005","租农庄","zhuangjia_rentDetail","租农庄-");
    }
    public static void add009006(){
        addAll("009006","租农庄","zhuangjia_rentList_search","搜索");
    }
    public static void add009007(){
        addAll("009007","租农庄","zhuangjia_rentList_map","地图");
    }
    /**
     * Rent detail actions are nine-digit children of 009005. Each remark repeats the detail-page
     * prefix before the action name.
     */
    public static void add009005001(){
        addAll("009005001","租农庄","zhuangjia_rentDetail_pic","租农庄详情页-查看更多图片");
    }
    public static void add009005002(){
        addAll("009005002","租农庄","zhuangjia_rentDetail_vr","租农庄详情页- VR全景");
    }
    public static void add009005003(){
        addAll("009005003","租农庄","zhuangjia_rentDetail_collection","租农庄详情页-收藏");
    }
    public static void add009005004(){
        addAll("009005004","租农庄","zhuangjia_rentDetail_share","租农庄详情页-分享");
    }
    public static void add009005005(){
        addAll("009005005","租农庄","zhuangjia_rentDetail_contact","租农庄详情页-联系经纪人");
    }
    public static void add009005006(){
        addAll("009005006","租农庄","zhuangjia_rentDetail_seeFarm","租农庄详情页-预约看房");
    }
    public static void add009005007(){
        addAll("009005007","租农庄","zhuangjia_rentDetail_order","租农庄详情页-立即预定");
    }
    public static void add009005008(){
        addAll("009005008","租农庄","zhuangjia_rentDetail_online","租农庄详情页-在线生成合同");
    }
    public static void add009005009(){
        addAll("009005009","租农庄","zhuangjia_rentDetail_server","租农庄详情页-庄家服务介绍");
    }
    public static void add009005010(){
        addAll("009005010","租农庄","zhuangjia_rentDetail_error","租农庄详情页-有奖纠错");
    }
    /**
     * Buy list controls use 011001 to 011006, in the same shape as the rent list, with a type
     * filter in place of rent price.
     */
    public static void add011001() {
        addAll("011001","买农庄","zhuangjia_buyList_postion","位置");
    }
    public static void add011002() {
        addAll("011002","买农庄","zhuangjia_buyList_type","类型");
    }
    public static void add011003() {
        addAll("011003","买农庄","zhuangjia_buyList_filter","筛选");
    }
    public static void add011004() {
        addAll("011004","买农庄","zhuangjia_buyList_sort","排序");
    }
    public static void add011005() {
        addAll("011005","买农庄","zhuangjia_buyList_search","搜索");
    }
    public static void add011006() {
        addAll("011006","买农庄","zhuangjia_buyList_map","地图");
    }
    /**
     * Buy detail actions take six-digit codes under 012, not nine-digit children. 012005 and
     * 012007 split contact between customer service and an agent.
     */
    public static void add012001(){
        addAll("012001","买农庄","zhuangjia_buyDetail_pic","买农庄详情页-查看更多图片");
    }
    public static void add012002(){
        addAll("012002","买农庄","zhuangjia_buyDetail_vr","买农庄详情页-VR全景");
    }
    public static void add012003(){
        addAll("012003","买农庄","zhuangjia_buyDetail_collection","买农庄详情页-收藏");
    }
    public static void add012004(){
        addAll("012004","买农庄","zhuangjia_buyDetail_share","买农庄详情页-分享");
    }
    public static void add012005(){
        addAll("012005","买农庄","zhuangjia_buyDetail_contact","买农庄详情页-联系客服");
    }
    public static void add012006(){
        addAll("012006","买农庄","zhuangjia_buyDetail_seeFarm","买农庄详情页-预约看房");
    }
    public static void add012007(){
        addAll("012007","买农庄","zhuangjia_buyDetail_contactAgent","买农庄详情页-联系经纪人");
    }
    public static void add012008(){
        addAll("012008","买农庄","zhuangjia_buyDetail_error","买农庄详情页-有奖纠错");
    }
    public static void add012009(){
        addAll("012009","买农庄","zhuangjia_buyDetail_online","买农庄详情页-在线生成合同");
    }
    public static void add012010(){
        addAll("012010","买农庄","zhuangjia_buyDetail_server","买农庄详情页-庄家服务介绍");
    }
    public static void add013001(){
        addAll("013001","投农庄","zhuangjia_corwdList_share","分享");
    }
    /**
     * The 014 detail actions cover share, consult and support. The support step has its own
     * nine-digit children.
     */
    public static void add014001(){
        addAll("014001","投农庄","zhuangjia_corwdDetail_share","投农庄详情页-分享");
    }
    public static void add014002(){
        addAll("014002","投农庄","zhuangjia_corwdDetail_contact","投农庄详情页-咨询项目");
    }

    public static void add014003(){
        addAll("014003","投农庄","zhuangjia_corwdDetail_support","投农庄详情页-我要支持");
    }

    /**
     * Choosing a plan and confirming support are children of 014003. The pageType grows by one
     * suffix per level.
     */
    public static void add014003001(){
        addAll("014003001","投农庄","zhuangjia_corwdDetail_support_select","投农庄详情页-我要支持-方案选择");
    }
   public static void add014003002(){
        addAll("014003002","投农庄","zhuangjia_corwdDetail_support_support","投农庄详情页-我要支持-我要支持");
    }

    /**
     * Leisure list controls use 015001 to 015005.
     */
    public static void add015001(){
        addAll("015001","休闲度假","zhuangjia_leisureList_postion","位置");
    }
    public static void add015002(){
        addAll("015002","休闲度假","zhuangjia_leisureList_filter","筛选");
    }
    public static void add015003(){
        addAll("015003","休闲度假","zhuangjia_leisureList_map","地图");
    }
    public static void add015004(){
        addAll("015004","休闲度假","zhuangjia_leisureList_sort","排序");
    }
    public static void add015005(){
        addAll("015005","休闲度假","zhuangjia_leisureList_search","搜索");
    }
    /**
     * Leisure detail actions use codes under 016. The code 016002 does not appear in this group.
     */
    public static void add016001(){
        addAll("016001","休闲度假","zhuangjia_leisureDetail_pic","休闲度假详情页-查看更多图片");
    }
    public static void add016003(){
        addAll("016003","休闲度假","zhuangjia_leisureDetail_collection","休闲度假详情页-收藏");
    }
    public static void add016004(){
        addAll("016004","休闲度假","zhuangjia_leisureDetail_share","休闲度假详情页-分享");
    }
    public static void add016005(){
        addAll("016005","休闲度假","zhuangjia_leisureDetail_date","休闲度假详情页-日期选择");
    }
    public static void add016006(){
        addAll("016006","休闲度假","zhuangjia_leisureDetail_order","休闲度假详情页-预定");
    }
    public static void add016007(){
        addAll("016007","休闲度假","zhuangjia_leisureDetail_more","休闲度假详情页-配套设施");
    }
    public static void add016008(){
        addAll("016008","休闲度假","zhuangjia_leisureDetail_contact","休闲度假详情页-联系客服");
    }

    /**
     * Public, so callers can pass any idx directly without a wrapper. Nothing is validated: a null
     * argument becomes a null value, which HashMap accepts. For example, add002() leads here with
     * idx 002, pageName 活动, a pageType ending in _activity, and remarks 活动.
     */
    public static void addAll(String idx, String pageName, String pageType,String remarks){
        // A fresh map is made on each call, so no data is shared between calls. HashMap does not
        // keep insertion order, so code reading these entries must look them up by key.
        HashMap<String,Object> eventParams=new HashMap<>();
        eventParams.put("idx", idx);

        eventParams.put("pageName", pageName);

        eventParams.put("pageType", pageType);

        eventParams.put("remarks", remarks);
    }

    /**
     * Investment-assessment entries use code 018. add018 and add018001 pass the same pageType, so
     * idx is the only field that tells the list view from its online-preview action.
     */
    public static void add018() {
        addAll("018","投资评估","zhuangjia_assessment","投资评估-列表页");
    }

    public static void add018001() {
        addAll("018001","投资评估","zhuangjia_assessment","投资评估-列表页-在线预览");
    }

    public static void add018002() {
        addAll("018002","投资评估","zhuangjia_assessment_price","投资评估-列表页-价格");
    }

    public static void add018003() {
        addAll("018003","投资评估","zhuangjia_assessment_postion","投资评估-列表页-位置");
    }

    public static void add018004() {
        addAll("018004","投资评估","zhuangjia_assessment_villageAll","投资评估-列表页-村落报告查看全部");
    }

    public static void add018005() {
        addAll("018005","投资评估","zhuangjia_assessment_farmAll","投资评估-列表页-房屋报告查看全部");
    }

    /**
     * 018006 to 018008 act as children of the village-report view-all entry 018004 through their
     * pageType suffixes. Their idx values stay flat and sequential rather than extending 018004.
     */
    public static void add018006() {
        addAll("018006","投资评估","zhuangjia_assessment_villageAll_online","投资评估-列表页-村落报告查看全部-在线预览");
    }

    public static void add018007() {
        addAll("018007","投资评估","zhuangjia_assessment_villageAll_price","投资评估-列表页-村落报告查看全部-价格");
    }

    public static void add018008() {
        addAll("018008","投资评估","zhuangjia_assessment_villageAll_postion","评估-列表页-村落报告查看全部-位置");
    }

    public static void add018009() {
        addAll("018009","投资评估","zhuangjia_assessment_farmAll_online","投资评估-列表页-房屋报告查看全部-在线预览");
    }

    public static void add018010() {
        addAll("018010","投资评估","zhuangjia_assessment_farmAll_price","投资评估-列表页-房屋报告查看全部-价格");
    }

    public static void add018011() {
        addAll("018011","投资评估","zhuangjia_assessment_farmAll_postion","投资评估-列表页-房屋报告查看全部-位置");
    }

    public static void add018012() {
        addAll("018012","投资评估","zhuangjia_assessment_online_getWord","投资评估-在线预览-获取报告");
    }

    public static void add018013() {
        // 018013 and 018014 mark the start and the completion of payment. Comparing their counts
        // relies on both codes staying distinct.
        addAll("018013","投资评估","zhuangjia_assessment_buy","投资评估-去支付");
    }

    public static void add018014() {
        addAll("018014","投资评估","zhuangjia_assessment_buyFinish","投资评估-支付完成");
    }

    public static void add018015() {
        // 018015 to 018020 cover the village and farm report detail screens. The farm ones spell
        // the pageType framDetail, and lookups must use that literal.
        addAll("018015","投资评估","zhuangjia_assessment_villageDetail","投资评估-村落详情");
    }

    public static void add018016() {
        addAll("018016","投资评估","zhuangjia_assessment_villageDetail_online","投资评估-村落详情-在线预览");
    }

    public static void add018017() {
        addAll("018017","投资评估","zhuangjia_assessment_villageDetail_price","投资评估-村落详情-价格");
    }

    public static void add018018() {
        addAll("018018","投资评估","zhuangjia_assessment_framDetail","投资评估-农庄详情");
    }

    public static void add018019() {
        addAll("018019","投资评估","zhuangjia_assessment_framDetail_online","投资评估-农庄详情-在线预览");
    }

    public static void add018020() {
        addAll("018020","投资评估","zhuangjia_assessment_framDetail_price","投资评估-农庄详情-价格");
    }

    /**
     * This is a child of the profile menu code 008014 and belongs with 008014001 to 008014005. Its
     * remark spells out the whole menu path instead of the short label its siblings use.
     */
    public static void add008014006() {
        addAll("008014006","更多业务","zhuangjia_mine_more_buyDoc","我的-更多业务-我购买的评估报告");
    }
}
