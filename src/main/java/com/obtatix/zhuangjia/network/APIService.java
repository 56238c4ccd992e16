/*
 * Declares the server calls that Retrofit turns into HTTP requests; APIFactory builds the
 * implementation, and each method returns a cold Observable that sends one POST per subscription
 * and nothing before that. As APIFactory sets it up, the request runs on the subscribing thread,
 * so callers pick a background scheduler with subscribeOn and move results with observeOn. A 2xx
 * reply is parsed by Gson into one RBResponse, followed by completion; any other status, a network
 * failure or an unparsable body reaches onError instead. Where two methods share a path, Java
 * picks one by the arguments: five or six Strings, or a part map.
 */
package com.obtatix.zhuangjia.network;

import com.obtatix.zhuangjia.javabean.RBResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * The platform API. Every call is a POST to the method's own name under the base URL (see
 * APIFactory) and answers with the RBResponse envelope.
 * <p>
 * How the parameters travel, the same for every method: all of them go in the request body, by
 * name. Plain calls are form-encoded with the fields
 * <ul>
 * <li>data: the call's parameters, AppHelper.enCodeParamForRetrofit(map) (AES-encrypted JSON),</li>
 * <li>deviceToken: App.deviceId,</li>
 * <li>version: AppHelper.getVersionName(),</li>
 * <li>phoneType: App.phoneType,</li>
 * <li>requestType: App.requestType (only the methods that take six values),</li>
 * <li>userCode: the logged-in user's code.</li>
 * </ul>
 * A null value is left out. Uploads (the methods taking one Map) are multipart: the caller's map
 * gives the parts, named the same way (data, deviceToken, version), plus the files.
 */
public interface APIService {

    @FormUrlEncoded @POST("addCallEvaluate")
    Observable<RBResponse> addCallEvaluate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value addCollect; the overload after it posts to the same path and differs only by
     * adding requestType between phoneType and userCode.
     */
    @FormUrlEncoded @POST("addCollect")
    Observable<RBResponse> addCollect(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Java picks this overload when six Strings are passed; requestType comes fifth, so passing
     * userCode in that slot would send it under the wrong field name.
     */
    @FormUrlEncoded @POST("addCollect")
    Observable<RBResponse> addCollect(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Nothing goes out until the Observable is subscribed, and every further subscription to the
     * same Observable posts addComment once more.
     */
    @FormUrlEncoded @POST("addComment")
    Observable<RBResponse> addComment(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing before the reply arrives cancels the in-flight call to addContactNum, so no
     * result is delivered.
     */
    @FormUrlEncoded @POST("addContactNum")
    Observable<RBResponse> addContactNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Retrofit writes each map key as a part's form-data name and each RequestBody's media type as
     * that part's Content-Type; a null map, key or value makes the request fail with
     * IllegalArgumentException.
     */
    @Multipart @POST("addCrowdSource")
    Observable<RBResponse> addCrowdSource(@PartMap Map<String, RequestBody> parts);

    /**
     * An empty string is still sent as an empty field; only a null value drops that field from the
     * body.
     */
    @FormUrlEncoded @POST("addDataBrowsing")
    Observable<RBResponse> addDataBrowsing(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Gson fills RBResponse from the reply's JSON; keys with no matching field are ignored, and
     * fields the reply lacks stay unset.
     */
    @FormUrlEncoded @POST("addFreeViews")
    Observable<RBResponse> addFreeViews(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Retrofit percent-encodes every value as UTF-8, so characters such as +, / or = inside data
     * survive the form body.
     */
    @FormUrlEncoded @POST("addHousingClue")
    Observable<RBResponse> addHousingClue(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The relative path addLike is resolved against the base URL, which Retrofit requires to end
     * in /; APIFactory.baseUrl adds the slash when the setting lacks it.
     */
    @FormUrlEncoded @POST("addLike")
    Observable<RBResponse> addLike(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The body lists the fields in parameter order: data, deviceToken, version, phoneType,
     * userCode.
     */
    @FormUrlEncoded @POST("addReply")
    Observable<RBResponse> addReply(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Retrofit reads these annotations the first time addSeekHelp is called, not when APIFactory
     * creates the service, because validation is not eager.
     */
    @FormUrlEncoded @POST("addSeekHelp")
    Observable<RBResponse> addSeekHelp(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A network failure ends in onError with an IOException; sending again means subscribing
     * again, which builds a new POST.
     */
    @FormUrlEncoded @POST("addShareRecord")
    Observable<RBResponse> addShareRecord(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Retrofit adds nothing to the given parts, so every part the server needs must be in the map;
     * a HashMap sends them in no fixed order, and a LinkedHashMap sends them in insertion order.
     */
    @Multipart @POST("addSource")
    Observable<RBResponse> addSource(@PartMap Map<String, RequestBody> parts);

    /**
     * userCode comes last; passing null for it, as when nobody is logged in, leaves the body with
     * four fields.
     */
    @FormUrlEncoded @POST("addSourceEvaluate")
    Observable<RBResponse> addSourceEvaluate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    @FormUrlEncoded @POST("addSourceFindCollection")
    Observable<RBResponse> addSourceFindCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Each subscription builds a fresh request, so resubscribing after an error posts
     * addSourceFindData again with the same values.
     */
    @FormUrlEncoded @POST("addSourceFindData")
    Observable<RBResponse> addSourceFindData(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Non-ASCII text inside data is UTF-8 encoded before percent-encoding, so it arrives unchanged
     * once the server form-decodes the body.
     */
    @FormUrlEncoded @POST("addVideoComment")
    Observable<RBResponse> addVideoComment(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * On success the Observable emits one RBResponse and completes; it never emits more than one
     * item.
     */
    @FormUrlEncoded @POST("addVideoPlay")
    Observable<RBResponse> addVideoPlay(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call: requestType sits between phoneType and userCode, and a null App.requestType
     * just omits that field.
     */
    @FormUrlEncoded @POST("allList")
    Observable<RBResponse> allList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * deviceToken carries App.deviceId; when that is null, the field is left out rather than sent
     * empty.
     */
    @FormUrlEncoded @POST("applyForRefund")
    Observable<RBResponse> applyForRefund(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * No observeOn is built in, so the reply is delivered on the thread that ran the request; UI
     * updates need observeOn with the main thread.
     */
    @FormUrlEncoded @POST("applyWithDraw")
    Observable<RBResponse> applyWithDraw(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Body fields follow parameter order; swapping two String arguments still compiles but puts
     * each value under the other's field name.
     */
    @FormUrlEncoded @POST("authenticationSave")
    Observable<RBResponse> authenticationSave(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Only data, deviceToken and version are sent: phoneType and userCode have no parameter here,
     * so they never appear in this body.
     */
    @FormUrlEncoded @POST("bindPhone")
    Observable<RBResponse> bindPhone(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version);

    /**
     * version takes AppHelper.getVersionName(); a null return drops the field instead of sending
     * an empty one.
     */
    @FormUrlEncoded @POST("bookingCustomersList")
    Observable<RBResponse> bookingCustomersList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing, for example when a screen closes, cancels the call, and its reply is then
     * never delivered.
     */
    @FormUrlEncoded @POST("bookingSourceList")
    Observable<RBResponse> bookingSourceList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    @FormUrlEncoded @POST("callBindingPhone")
    Observable<RBResponse> callBindingPhone(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * requestType travels as its own plain field beside data, outside the encrypted parameters.
     */
    @FormUrlEncoded @POST("callCallList")
    Observable<RBResponse> callCallList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Only a six-value form exists for callEvaluateList, so the requestType argument must always
     * be given, even as null.
     */
    @FormUrlEncoded @POST("callEvaluateList")
    Observable<RBResponse> callEvaluateList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The shared OkHttpClient keeps OkHttp's default 10-second timeouts, so a reply slower than
     * that ends in onError with an IOException.
     */
    @FormUrlEncoded @POST("callTheLandlord")
    Observable<RBResponse> callTheLandlord(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is the bare word cancel, resolved under the base URL like every other call here.
     */
    @FormUrlEncoded @POST("cancel")
    Observable<RBResponse> cancel(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A 404 or 500 from the server arrives in onError as an HttpException that carries the status
     * code.
     */
    @FormUrlEncoded @POST("cancelColl")
    Observable<RBResponse> cancelColl(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * No headers are declared; OkHttp derives Content-Type and Content-Length from the form body
     * it builds.
     */
    @FormUrlEncoded @POST("cancelLimitSee")
    Observable<RBResponse> cancelLimitSee(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value cancelOrder; the next overload posts to the same path and adds requestType.
     */
    @FormUrlEncoded @POST("cancelOrder")
    Observable<RBResponse> cancelOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Chosen whenever six Strings are passed, even when requestType is a literal null, which then
     * just drops that field.
     */
    @FormUrlEncoded @POST("cancelOrder")
    Observable<RBResponse> cancelOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The request runs inside subscribe on the subscribing thread, so subscribeOn decides which
     * thread waits on the network.
     */
    @FormUrlEncoded @POST("cashOrderList")
    Observable<RBResponse> cashOrderList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * requestType goes in the form body as a field, not as a header or a query parameter.
     */
    @FormUrlEncoded @POST("checkDetail")
    Observable<RBResponse> checkDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; a caller without a requestType passes null, and the body then holds five fields.
     */
    @FormUrlEncoded @POST("checkShow")
    Observable<RBResponse> checkShow(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is sent exactly as spelled, checkVerfiyCode; any other spelling names a different
     * endpoint.
     */
    @FormUrlEncoded @POST("checkVerfiyCode")
    Observable<RBResponse> checkVerfiyCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * One POST per subscription; a retry operator resubscribes and so posts complain again.
     */
    @FormUrlEncoded @POST("complain")
    Observable<RBResponse> complain(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The body holds these five fields and nothing else, so any further parameter has to travel
     * inside data.
     */
    @FormUrlEncoded @POST("confirmLookHouse")
    Observable<RBResponse> confirmLookHouse(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A 2xx status gives onNext then onCompleted; any other status, a parse error or an I/O error
     * gives onError only.
     */
    @FormUrlEncoded @POST("contactCustomerService")
    Observable<RBResponse> contactCustomerService(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six fields with requestType fifth; a null requestType leaves userCode directly after
     * phoneType in the body.
     */
    @FormUrlEncoded @POST("contractLease")
    Observable<RBResponse> contractLease(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Gson maps the reply onto RBResponse; a body that cannot be read as that JSON ends in onError
     * instead of onNext.
     */
    @FormUrlEncoded @POST("countryDetail")
    Observable<RBResponse> countryDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with no overload lacking requestType, so callers that have none must pass
     * null explicitly.
     */
    @FormUrlEncoded @POST("craftCancel")
    Observable<RBResponse> craftCancel(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Replies are never served from a cache: the client is built without one, and OkHttp caches
     * only GET responses anyway.
     */
    @FormUrlEncoded @POST("craftSave")
    Observable<RBResponse> craftSave(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields in the order data, deviceToken, version, phoneType, userCode; requestType is
     * never part of this body.
     */
    @FormUrlEncoded @POST("createContract")
    Observable<RBResponse> createContract(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Every subscription posts createContractSignFlow anew, so sharing one result among several
     * subscribers needs an operator such as cache or share.
     */
    @FormUrlEncoded @POST("createContractSignFlow")
    Observable<RBResponse> createContractSignFlow(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing cancels the call in flight and suppresses its reply.
     */
    @FormUrlEncoded @POST("createEkey")
    Observable<RBResponse> createEkey(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call: App.requestType goes fifth and the logged-in user's code sixth.
     */
    @FormUrlEncoded @POST("createLeaseOrder")
    Observable<RBResponse> createLeaseOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five-value createOrder; the overload below posts to the same path with requestType added.
     */
    @FormUrlEncoded @POST("createOrder")
    Observable<RBResponse> createOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings select this overload; with a null requestType the body matches what the
     * five-value one sends.
     */
    @FormUrlEncoded @POST("createOrder")
    Observable<RBResponse> createOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * All calls share APIFactory's single OkHttpClient, so they also share its connection pool to
     * the server.
     */
    @FormUrlEncoded @POST("createSignFlow")
    Observable<RBResponse> createSignFlow(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A missing or unreachable server ends in onError with an IOException, never in an RBResponse.
     */
    @FormUrlEncoded @POST("createSourceReport")
    Observable<RBResponse> createSourceReport(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Whatever names the item to act on has to be inside data, since the other four fields are the
     * same for every call from one device and user.
     */
    @FormUrlEncoded @POST("deleteBySourceCode")
    Observable<RBResponse> deleteBySourceCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth; this path has no five-value form.
     */
    @FormUrlEncoded @POST("deleteCityOrSearchHistory")
    Observable<RBResponse> deleteCityOrSearchHistory(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five-value deleteCollect; its six-value twin below posts to the same path.
     */
    @FormUrlEncoded @POST("deleteCollect")
    Observable<RBResponse> deleteCollect(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Same path as the overload above, plus requestType; Java tells the two apart only by argument
     * count.
     */
    @FormUrlEncoded @POST("deleteCollect")
    Observable<RBResponse> deleteCollect(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * An empty data string is still posted as data= with no value; only null removes the field.
     */
    @FormUrlEncoded @POST("deleteLike")
    Observable<RBResponse> deleteLike(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values; the path is sent exactly as written, capital N included.
     */
    @FormUrlEncoded @POST("deleteNUserOccupants")
    Observable<RBResponse> deleteNUserOccupants(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Cold Observable: calling deleteOrder only builds it, and nothing is sent until something
     * subscribes.
     */
    @FormUrlEncoded @POST("deleteOrder")
    Observable<RBResponse> deleteOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * An HTTP error status reaches onError as an HttpException, whose code() gives the status, for
     * example 500.
     */
    @FormUrlEncoded @POST("deleteSourceErrorByCode")
    Observable<RBResponse> deleteSourceErrorByCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Retrofit percent-encodes the values, so callers pass them unencoded; a pre-encoded value
     * would have its % signs encoded again.
     */
    @FormUrlEncoded @POST("deleteSourceFindCollection")
    Observable<RBResponse> deleteSourceFindCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; the path keeps the spelling deleteSourceHistorys, matching querySourceHistorys
     * further down.
     */
    @FormUrlEncoded @POST("deleteSourceHistorys")
    Observable<RBResponse> deleteSourceHistorys(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The reply arrives on the thread that ran the call, because the adapter applies no scheduler.
     */
    @FormUrlEncoded @POST("deleteSubOrder")
    Observable<RBResponse> deleteSubOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Gson builds RBResponse from the reply and ignores unknown JSON keys, so extra fields from
     * the server do no harm.
     */
    @FormUrlEncoded @POST("designerCollection")
    Observable<RBResponse> designerCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Timeouts come from the shared client's defaults: 10 seconds each for connect, read and
     * write.
     */
    @FormUrlEncoded @POST("designerDetail")
    Observable<RBResponse> designerDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value distributionPhone; the overload after it sends the same fields plus requestType.
     */
    @FormUrlEncoded @POST("distributionPhone")
    Observable<RBResponse> distributionPhone(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Chosen by passing six Strings; null as requestType yields the same body as the five-value
     * overload.
     */
    @FormUrlEncoded @POST("distributionPhone")
    Observable<RBResponse> distributionPhone(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is the single word evaluate; evaluateSources below is a separate endpoint.
     */
    @FormUrlEncoded @POST("evaluate")
    Observable<RBResponse> evaluate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Subscribing twice to one Observable sends two POSTs to evaluateSources.
     */
    @FormUrlEncoded @POST("evaluateSources")
    Observable<RBResponse> evaluateSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Resubscribing after onError sends the request again with the same argument values.
     */
    @FormUrlEncoded @POST("exchange")
    Observable<RBResponse> exchange(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The answer comes back inside RBResponse like every other call; this layer returns no
     * boolean.
     */
    @FormUrlEncoded @POST("existCountry")
    Observable<RBResponse> existCountry(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Retrofit parses the annotations only on the first use of existLike; later calls reuse the
     * parsed form.
     */
    @FormUrlEncoded @POST("existLike")
    Observable<RBResponse> existLike(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values with requestType fifth, form-encoded like the other six-value calls.
     */
    @FormUrlEncoded @POST("exit")
    Observable<RBResponse> exit(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Multipart form of feedback; the next method posts form fields to the same path, and Java
     * picks this one when given a single map.
     */
    @Multipart @POST("feedback")
    Observable<RBResponse> feedback(@PartMap Map<String, RequestBody> parts);

    /**
     * Form-encoded overload of feedback, chosen by passing six Strings; unlike the map overload
     * above, it carries no file parts.
     */
    @FormUrlEncoded @POST("feedback")
    Observable<RBResponse> feedback(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A reply slower than the default 10-second read timeout ends in onError.
     */
    @FormUrlEncoded @POST("findAllCountryAroundRecord")
    Observable<RBResponse> findAllCountryAroundRecord(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; the names to look up have to be inside data, since no other field is free for
     * them.
     */
    @FormUrlEncoded @POST("findAreaByNames")
    Observable<RBResponse> findAreaByNames(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value findAreaByParentCode; the overload below adds requestType on the same path.
     */
    @FormUrlEncoded @POST("findAreaByParentCode")
    Observable<RBResponse> findAreaByParentCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings select this overload; the parameters before requestType match those of the one
     * above.
     */
    @FormUrlEncoded @POST("findAreaByParentCode")
    Observable<RBResponse> findAreaByParentCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The Observable is cold, so storing it and subscribing later sends the request only at that
     * later time.
     */
    @FormUrlEncoded @POST("findBuildingDetail")
    Observable<RBResponse> findBuildingDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The request is made per subscriber; an Observable from findByPhone that is never subscribed
     * never touches the network.
     */
    @FormUrlEncoded @POST("findByPhone")
    Observable<RBResponse> findByPhone(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Form values are sent percent-encoded in UTF-8, and the server has to form-decode the body to
     * read them.
     */
    @FormUrlEncoded @POST("findContractDetail")
    Observable<RBResponse> findContractDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * deviceToken, version and phoneType are plain fields outside data, readable without
     * decrypting anything.
     */
    @FormUrlEncoded @POST("findContractInfo")
    Observable<RBResponse> findContractInfo(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * No scheduler is attached, so subscribing on the main thread would run the call there, and
     * Android rejects network work on that thread.
     */
    @FormUrlEncoded @POST("findContractList")
    Observable<RBResponse> findContractList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value findCountryAroundRecord; the overload below also sends requestType.
     */
    @FormUrlEncoded @POST("findCountryAroundRecord")
    Observable<RBResponse> findCountryAroundRecord(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Same path as above plus requestType; findCountryAroundRecordBytype and
     * findCountryAroundRecordCity are separate paths.
     */
    @FormUrlEncoded @POST("findCountryAroundRecord")
    Observable<RBResponse> findCountryAroundRecord(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; the path keeps its spelling, Bytype with a lowercase t.
     */
    @FormUrlEncoded @POST("findCountryAroundRecordBytype")
    Observable<RBResponse> findCountryAroundRecordBytype(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth; this path has no five-value form.
     */
    @FormUrlEncoded @POST("findCountryAroundRecordCity")
    Observable<RBResponse> findCountryAroundRecordCity(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The reply is emitted once and the stream completes, so fresh figures need a new
     * subscription.
     */
    @FormUrlEncoded @POST("findCountryAvgPrice")
    Observable<RBResponse> findCountryAvgPrice(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * HTTP errors reach onError as HttpException and transport errors as IOException; both skip
     * onNext.
     */
    @FormUrlEncoded @POST("findCountryCode")
    Observable<RBResponse> findCountryCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Until the reply arrives or the subscriber unsubscribes, OkHttp holds a connection from the
     * shared pool.
     */
    @FormUrlEncoded @POST("findDeviceAll")
    Observable<RBResponse> findDeviceAll(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; requestType comes before userCode in the body.
     */
    @FormUrlEncoded @POST("findEstateDetail")
    Observable<RBResponse> findEstateDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; each subscription sends exactly the data given, so different results need a new
     * call with new data.
     */
    @FormUrlEncoded @POST("findEstateSourceList")
    Observable<RBResponse> findEstateSourceList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * userCode is also a field here; a null userCode omits it, leaving four fields in the body.
     */
    @FormUrlEncoded @POST("findFreeViewsByUserCode")
    Observable<RBResponse> findFreeViewsByUserCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Inputs beyond the fixed fields belong inside data, the one field that varies from call to
     * call.
     */
    @FormUrlEncoded @POST("findHotCityByProvinceCode")
    Observable<RBResponse> findHotCityByProvinceCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Responses are not cached: the client has no cache, and OkHttp does not cache POST replies.
     */
    @FormUrlEncoded @POST("findLockKeys")
    Observable<RBResponse> findLockKeys(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth and userCode sixth; swapping them compiles but sends
     * each under the other's name.
     */
    @FormUrlEncoded @POST("findNearEstateList")
    Observable<RBResponse> findNearEstateList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A Gson parse failure on the reply ends in onError, not in a partly filled RBResponse.
     */
    @FormUrlEncoded @POST("findNewsDetail")
    Observable<RBResponse> findNewsDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Form-encoded POST to findOrderEvaluate; hjzfindOrderEvaluate is a different path taking six
     * values.
     */
    @FormUrlEncoded @POST("findOrderEvaluate")
    Observable<RBResponse> findOrderEvaluate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields, userCode among them; a caller with no user code passes null and the field is
     * dropped.
     */
    @FormUrlEncoded @POST("findPwd")
    Observable<RBResponse> findPwd(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * One POST per subscription, and at most one RBResponse per POST.
     */
    @FormUrlEncoded @POST("findRecommendSource")
    Observable<RBResponse> findRecommendSource(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A country code has to go in data, since the fixed fields carry only the device, version,
     * phone type and user.
     */
    @FormUrlEncoded @POST("findScoreByCountryCode")
    Observable<RBResponse> findScoreByCountryCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing before the reply cancels the request, and nothing is delivered.
     */
    @FormUrlEncoded @POST("findScoreBySourceCode")
    Observable<RBResponse> findScoreBySourceCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The reply is delivered on the thread that executed the call unless observeOn moves it.
     */
    @FormUrlEncoded @POST("findSourceErrorList")
    Observable<RBResponse> findSourceErrorList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A status outside 200–299 goes to onError as an HttpException, even when its body holds JSON.
     */
    @FormUrlEncoded @POST("findSourceNum")
    Observable<RBResponse> findSourceNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; App.requestType fills the fifth field.
     */
    @FormUrlEncoded @POST("findSourcePrice")
    Observable<RBResponse> findSourcePrice(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five-value findStepSourceDetail; the next overload posts to the same path with requestType.
     */
    @FormUrlEncoded @POST("findStepSourceDetail")
    Observable<RBResponse> findStepSourceDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings choose this overload; a null requestType sends the same five fields as the one
     * above.
     */
    @FormUrlEncoded @POST("findStepSourceDetail")
    Observable<RBResponse> findStepSourceDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields only; a type selector has to go inside data, since no field carries it.
     */
    @FormUrlEncoded @POST("findUserCreditRecordByType")
    Observable<RBResponse> findUserCreditRecordByType(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from findUserMonthProfitByType below, though both send the same five fields.
     */
    @FormUrlEncoded @POST("findUserMonthProfit")
    Observable<RBResponse> findUserMonthProfit(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Same five fields as findUserMonthProfit; only the path differs.
     */
    @FormUrlEncoded @POST("findUserMonthProfitByType")
    Observable<RBResponse> findUserMonthProfitByType(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Retrofit parses the annotations once per method and caches the result, so later calls skip
     * that work.
     */
    @FormUrlEncoded @POST("findUserWallet")
    Observable<RBResponse> findUserWallet(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Nothing is sent until subscription; calling getAreaHotRent only builds the Observable.
     */
    @FormUrlEncoded @POST("getAreaHotRent")
    Observable<RBResponse> getAreaHotRent(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Percent-encoding is Retrofit's job; values passed already encoded would be encoded twice.
     */
    @FormUrlEncoded @POST("getCheapFarm")
    Observable<RBResponse> getCheapFarm(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Three fields only, as with bindPhone: there is no phoneType or userCode parameter, so
     * neither is sent.
     */
    @FormUrlEncoded @POST("getCheckCode")
    Observable<RBResponse> getCheckCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version);

    /**
     * Connections come from the shared OkHttpClient's pool, so repeated calls to one server can
     * reuse an open connection.
     */
    @FormUrlEncoded @POST("getCollectList")
    Observable<RBResponse> getCollectList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Each argument maps to one field; a null argument drops its field, while an empty string
     * keeps it.
     */
    @FormUrlEncoded @POST("getComment")
    Observable<RBResponse> getComment(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A different path from countryDetail and getCountrySourceDetail; all three send the same five
     * fields.
     */
    @FormUrlEncoded @POST("getCountryDetail")
    Observable<RBResponse> getCountryDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Gson parses the body only after a 2xx status; a non-2xx body is never turned into
     * RBResponse.
     */
    @FormUrlEncoded @POST("getCountryList")
    Observable<RBResponse> getCountryList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Values are UTF-8 percent-encoded here, so the caller passes plain text.
     */
    @FormUrlEncoded @POST("getCountrySourceDetail")
    Observable<RBResponse> getCountrySourceDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Resubscribing posts getCoupon again with the same values.
     */
    @FormUrlEncoded @POST("getCoupon")
    Observable<RBResponse> getCoupon(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is spelled getCouponcount with a lowercase c and is sent exactly so.
     */
    @FormUrlEncoded @POST("getCouponcount")
    Observable<RBResponse> getCouponcount(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * On an I/O failure the subscriber gets onError with an IOException and no RBResponse.
     */
    @FormUrlEncoded @POST("getCrowdFund")
    Observable<RBResponse> getCrowdFund(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five form fields; the device token goes under deviceToken although the parameter is named
     * deviceId.
     */
    @FormUrlEncoded @POST("getCrowdList")
    Observable<RBResponse> getCrowdList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Subscribing on the main thread would run this network call there; subscribe on a background
     * scheduler instead.
     */
    @FormUrlEncoded @POST("getDesignerList")
    Observable<RBResponse> getDesignerList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from getDiscoveryDetail below; each call sends its own data.
     */
    @FormUrlEncoded @POST("getDiscovery")
    Observable<RBResponse> getDiscovery(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Emits at most one RBResponse, then onCompleted.
     */
    @FormUrlEncoded @POST("getDiscoveryDetail")
    Observable<RBResponse> getDiscoveryDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing cancels the call, and the subscriber then receives nothing further.
     */
    @FormUrlEncoded @POST("getExterior")
    Observable<RBResponse> getExterior(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * An HttpException in onError exposes the status, for example 404 when the server answers this
     * path with not-found.
     */
    @FormUrlEncoded @POST("getFarmDesign")
    Observable<RBResponse> getFarmDesign(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Timeouts follow the client's 10-second defaults, and a slower reply becomes onError.
     */
    @FormUrlEncoded @POST("getFarmDetail")
    Observable<RBResponse> getFarmDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Form POST to getFzPaySign; getPaySign and hjzgetPaySign are distinct paths.
     */
    @FormUrlEncoded @POST("getFzPaySign")
    Observable<RBResponse> getFzPaySign(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth and no five-value form.
     */
    @FormUrlEncoded @POST("getH5Link")
    Observable<RBResponse> getH5Link(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Cold Observable: one POST per subscription, none before it.
     */
    @FormUrlEncoded @POST("getHomeMore")
    Observable<RBResponse> getHomeMore(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The fields keep parameter order in the body, with userCode last.
     */
    @FormUrlEncoded @POST("getHotelRoom")
    Observable<RBResponse> getHotelRoom(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from hotSpots, selectHotSpots and querySourceHots, which send five or six
     * plain fields each.
     */
    @FormUrlEncoded @POST("getHots")
    Observable<RBResponse> getHots(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Gson ignores any reply keys that RBResponse does not declare.
     */
    @FormUrlEncoded @POST("getInformationList")
    Observable<RBResponse> getInformationList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path getList; list and selectList are other endpoints sending the same five fields.
     */
    @FormUrlEncoded @POST("getList")
    Observable<RBResponse> getList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The reply comes back on the executing thread, so UI work needs observeOn.
     */
    @FormUrlEncoded @POST("getMainData")
    Observable<RBResponse> getMainData(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from getMonthFarmDates; both take the same five values.
     */
    @FormUrlEncoded @POST("getMonth")
    Observable<RBResponse> getMonth(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A month or date input has to be inside data, since no other field carries it.
     */
    @FormUrlEncoded @POST("getMonthFarmDates")
    Observable<RBResponse> getMonthFarmDates(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is spelled getMyCountrys and sent exactly as written.
     */
    @FormUrlEncoded @POST("getMyCountrys")
    Observable<RBResponse> getMyCountrys(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A null userCode drops that field, and the server then gets four fields.
     */
    @FormUrlEncoded @POST("getMyCoupon")
    Observable<RBResponse> getMyCoupon(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value getOrderList; the next overload adds requestType on the same path.
     */
    @FormUrlEncoded @POST("getOrderList")
    Observable<RBResponse> getOrderList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Chosen with six Strings; hjzgetOrderList is a different path with the same six fields.
     */
    @FormUrlEncoded @POST("getOrderList")
    Observable<RBResponse> getOrderList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Replies are not cached, so each subscription reaches the server.
     */
    @FormUrlEncoded @POST("getPaySign")
    Observable<RBResponse> getPaySign(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from getPriceByUserCode, findSourcePrice and hjzselectPrice.
     */
    @FormUrlEncoded @POST("getPrice")
    Observable<RBResponse> getPrice(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * userCode travels as a form field; passing null omits it.
     */
    @FormUrlEncoded @POST("getPriceByUserCode")
    Observable<RBResponse> getPriceByUserCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path keeps the spelling getProductsDetial; any other spelling names another endpoint.
     */
    @FormUrlEncoded @POST("getProductsDetial")
    Observable<RBResponse> getProductsDetial(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from getSaleSources; both send five fields.
     */
    @FormUrlEncoded @POST("getRentSources")
    Observable<RBResponse> getRentSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is spelled getRoomDetial and sent exactly so.
     */
    @FormUrlEncoded @POST("getRoomDetial")
    Observable<RBResponse> getRoomDetial(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Resubscribing after an error resends the same request.
     */
    @FormUrlEncoded @POST("getSaleSources")
    Observable<RBResponse> getSaleSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A Gson parse failure of the reply reaches onError.
     */
    @FormUrlEncoded @POST("getSearchCondition")
    Observable<RBResponse> getSearchCondition(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; data holds this call's own parameters as the caller encoded them.
     */
    @FormUrlEncoded @POST("getSearchNum")
    Observable<RBResponse> getSearchNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing cancels the in-flight request.
     */
    @FormUrlEncoded @POST("getSourceCoupon")
    Observable<RBResponse> getSourceCoupon(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A non-2xx status goes to onError as an HttpException.
     */
    @FormUrlEncoded @POST("getSourcesByModeCode")
    Observable<RBResponse> getSourcesByModeCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The body is form-encoded, with Content-Type application/x-www-form-urlencoded.
     */
    @FormUrlEncoded @POST("getTokenStr")
    Observable<RBResponse> getTokenStr(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value getUserInfo; the overload below adds requestType on the same path.
     */
    @FormUrlEncoded @POST("getUserInfo")
    Observable<RBResponse> getUserInfo(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings select this overload; a null requestType gives the five-value body.
     */
    @FormUrlEncoded @POST("getUserInfo")
    Observable<RBResponse> getUserInfo(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A separate path from addVideoComment; both send five fields.
     */
    @FormUrlEncoded @POST("getVideoComment")
    Observable<RBResponse> getVideoComment(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Nothing is posted until subscription, and each subscriber triggers its own call.
     */
    @FormUrlEncoded @POST("getVideoList")
    Observable<RBResponse> getVideoList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The reply arrives on the executing thread; observeOn moves it elsewhere.
     */
    @FormUrlEncoded @POST("getVillageList")
    Observable<RBResponse> getVillageList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value call; hjzgetWalletPay is a separate six-value path.
     */
    @FormUrlEncoded @POST("getWalletPay")
    Observable<RBResponse> getWalletPay(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Field values are UTF-8 percent-encoded by Retrofit.
     */
    @FormUrlEncoded @POST("handleList")
    Observable<RBResponse> handleList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; the hjz prefix is part of the path, so this posts somewhere other than
     * createOrder.
     */
    @FormUrlEncoded @POST("hjzcreateOrder")
    Observable<RBResponse> hjzcreateOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values with requestType fifth; this path has no five-value form.
     */
    @FormUrlEncoded @POST("hjzdesignTrial")
    Observable<RBResponse> hjzdesignTrial(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; hjzdetail is its own path, distinct from orderDetail and sourceDetail.
     */
    @FormUrlEncoded @POST("hjzdetail")
    Observable<RBResponse> hjzdetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; it differs from findOrderEvaluate by its path and the added requestType.
     */
    @FormUrlEncoded @POST("hjzfindOrderEvaluate")
    Observable<RBResponse> hjzfindOrderEvaluate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; getOrderList posts to a different path.
     */
    @FormUrlEncoded @POST("hjzgetOrderList")
    Observable<RBResponse> hjzgetOrderList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; a non-2xx reply reaches onError as an HttpException.
     */
    @FormUrlEncoded @POST("hjzgetPaySign")
    Observable<RBResponse> hjzgetPaySign(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; getWalletPay is the five-value path without the hjz prefix.
     */
    @FormUrlEncoded @POST("hjzgetWalletPay")
    Observable<RBResponse> hjzgetWalletPay(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; a null requestType omits that field.
     */
    @FormUrlEncoded @POST("hjzmodifyList")
    Observable<RBResponse> hjzmodifyList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; resubscribing posts it again.
     */
    @FormUrlEncoded @POST("hjzmodifyStatusNum")
    Observable<RBResponse> hjzmodifyStatusNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; myDesignerCollection is a separate five-value path.
     */
    @FormUrlEncoded @POST("hjzmyDesignerCollection")
    Observable<RBResponse> hjzmyDesignerCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; orderDetail, on its own path, has both five- and six-value overloads.
     */
    @FormUrlEncoded @POST("hjzorderDetail")
    Observable<RBResponse> hjzorderDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; searchListByType is a separate six-value path.
     */
    @FormUrlEncoded @POST("hjzsearchListByType")
    Observable<RBResponse> hjzsearchListByType(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; searchMultiSource posts to a different path.
     */
    @FormUrlEncoded @POST("hjzsearchMultiSource")
    Observable<RBResponse> hjzsearchMultiSource(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled hjzselecModifyDetail and sent exactly as written; six values.
     */
    @FormUrlEncoded @POST("hjzselecModifyDetail")
    Observable<RBResponse> hjzselecModifyDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The only hjz call with five values, so it never sends requestType; selectDefine is a
     * different path.
     */
    @FormUrlEncoded @POST("hjzselectDefine")
    Observable<RBResponse> hjzselectDefine(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values; hjzselectDetailAuthorize below is a separate path.
     */
    @FormUrlEncoded @POST("hjzselectDetail")
    Observable<RBResponse> hjzselectDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth.
     */
    @FormUrlEncoded @POST("hjzselectDetailAuthorize")
    Observable<RBResponse> hjzselectDetailAuthorize(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; searchHotList is a different five-value path.
     */
    @FormUrlEncoded @POST("hjzselectHotList")
    Observable<RBResponse> hjzselectHotList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; an order reference has to travel inside data.
     */
    @FormUrlEncoded @POST("hjzselectMaterialByOrder")
    Observable<RBResponse> hjzselectMaterialByOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; selectOrderNum is the five-value path without the prefix.
     */
    @FormUrlEncoded @POST("hjzselectOrderNum")
    Observable<RBResponse> hjzselectOrderNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; nothing is sent before subscription.
     */
    @FormUrlEncoded @POST("hjzselectPrice")
    Observable<RBResponse> hjzselectPrice(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; unsubscribing cancels the call.
     */
    @FormUrlEncoded @POST("hjzselectSearchDevice")
    Observable<RBResponse> hjzselectSearchDevice(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; sendMail is a separate five-value path.
     */
    @FormUrlEncoded @POST("hjzsendEmail")
    Observable<RBResponse> hjzsendEmail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; sourceDetail is a different six-value path.
     */
    @FormUrlEncoded @POST("hjzsourceDetail")
    Observable<RBResponse> hjzsourceDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call posting to the path hjzupdate exactly as written.
     */
    @FormUrlEncoded @POST("hjzupdate")
    Observable<RBResponse> hjzupdate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; the reply arrives on the executing thread.
     */
    @FormUrlEncoded @POST("hjzupdateModify")
    Observable<RBResponse> hjzupdateModify(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; updateOrderEvaluate is the five-value path without the prefix.
     */
    @FormUrlEncoded @POST("hjzupdateOrderEvaluate")
    Observable<RBResponse> hjzupdateOrderEvaluate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; a network failure ends in onError with an IOException.
     */
    @FormUrlEncoded @POST("hjzuserPointsExchange")
    Observable<RBResponse> hjzuserPointsExchange(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; Gson parses the reply into RBResponse after a 2xx status.
     */
    @FormUrlEncoded @POST("hjzuserPointsRecord")
    Observable<RBResponse> hjzuserPointsRecord(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; selectHotSpots is a separate six-value path.
     */
    @FormUrlEncoded @POST("hotSpots")
    Observable<RBResponse> hotSpots(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with no five-value form.
     */
    @FormUrlEncoded @POST("houseDelivery")
    Observable<RBResponse> houseDelivery(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A separate path from informationIsRead; both send five fields.
     */
    @FormUrlEncoded @POST("informationIsHandle")
    Observable<RBResponse> informationIsHandle(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Resubscribing posts informationIsRead again.
     */
    @FormUrlEncoded @POST("informationIsRead")
    Observable<RBResponse> informationIsRead(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Cold Observable: one POST per subscriber.
     */
    @FormUrlEncoded @POST("integralTask")
    Observable<RBResponse> integralTask(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The result sits inside RBResponse; this layer returns no boolean.
     */
    @FormUrlEncoded @POST("isAttestation")
    Observable<RBResponse> isAttestation(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from isCollection and isCollectionVillage, each with the same five fields.
     */
    @FormUrlEncoded @POST("isCollect")
    Observable<RBResponse> isCollect(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a 2xx reply yields one RBResponse and then completion.
     */
    @FormUrlEncoded @POST("isCollection")
    Observable<RBResponse> isCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; whatever names the village has to be inside data.
     */
    @FormUrlEncoded @POST("isCollectionVillage")
    Observable<RBResponse> isCollectionVillage(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Nothing is sent until subscription.
     */
    @FormUrlEncoded @POST("isCreateSource")
    Observable<RBResponse> isCreateSource(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A reply slower than the default 10-second read timeout ends in onError.
     */
    @FormUrlEncoded @POST("isPopup")
    Observable<RBResponse> isPopup(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from userFaceAuth; both send five fields.
     */
    @FormUrlEncoded @POST("isUserFaceAuth")
    Observable<RBResponse> isUserFaceAuth(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is spelled lableCollection; mylableCollection is a separate path.
     */
    @FormUrlEncoded @POST("lableCollection")
    Observable<RBResponse> lableCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth and no five-value form.
     */
    @FormUrlEncoded @POST("landlordSure")
    Observable<RBResponse> landlordSure(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; leaseOrderList is separate from rentOrderList.
     */
    @FormUrlEncoded @POST("leaseOrderList")
    Observable<RBResponse> leaseOrderList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The bare path list; getList and selectList are other endpoints.
     */
    @FormUrlEncoded @POST("list")
    Observable<RBResponse> list(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing cancels the call in flight.
     */
    @FormUrlEncoded @POST("listComment")
    Observable<RBResponse> listComment(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields including userCode, which a caller may pass as null to leave it out.
     */
    @FormUrlEncoded @POST("login")
    Observable<RBResponse> login(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value loginNoPass; the overload below adds requestType on the same path.
     */
    @FormUrlEncoded @POST("loginNoPass")
    Observable<RBResponse> loginNoPass(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings select this overload; requestType null gives the five-value body.
     */
    @FormUrlEncoded @POST("loginNoPass")
    Observable<RBResponse> loginNoPass(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; a failure reaches onError as an HttpException or IOException.
     */
    @FormUrlEncoded @POST("loginThird")
    Observable<RBResponse> loginThird(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from confirmLookHouse; both send five fields.
     */
    @FormUrlEncoded @POST("lookHouseConfirmation")
    Observable<RBResponse> lookHouseConfirmation(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; hjzmyDesignerCollection is a separate six-value path.
     */
    @FormUrlEncoded @POST("myDesignerCollection")
    Observable<RBResponse> myDesignerCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value mylableCollection; the next overload adds requestType.
     */
    @FormUrlEncoded @POST("mylableCollection")
    Observable<RBResponse> mylableCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Same path as above plus requestType, chosen by passing six Strings.
     */
    @FormUrlEncoded @POST("mylableCollection")
    Observable<RBResponse> mylableCollection(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A separate path from saveCallFeedback; both send five fields.
     */
    @FormUrlEncoded @POST("newsaveCallFeedback")
    Observable<RBResponse> newsaveCallFeedback(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Each subscription posts again, so a refreshed count needs a new subscription.
     */
    @FormUrlEncoded @POST("noEvaluatedNum")
    Observable<RBResponse> noEvaluatedNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; the path is spelled with a lowercase n.
     */
    @FormUrlEncoded @POST("nUserOccupantsDetail")
    Observable<RBResponse> nUserOccupantsDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values, with requestType between phoneType and userCode.
     */
    @FormUrlEncoded @POST("nUserOccupantsList")
    Observable<RBResponse> nUserOccupantsList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; resubscribing after onError posts offShelf again.
     */
    @FormUrlEncoded @POST("offShelf")
    Observable<RBResponse> offShelf(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields, userCode among them; null drops it.
     */
    @FormUrlEncoded @POST("oneClickLogin")
    Observable<RBResponse> oneClickLogin(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value orderDetail; the overload below adds requestType on the same path.
     */
    @FormUrlEncoded @POST("orderDetail")
    Observable<RBResponse> orderDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings choose this overload; hjzorderDetail is a different path.
     */
    @FormUrlEncoded @POST("orderDetail")
    Observable<RBResponse> orderDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Gson ignores unknown keys in the reply.
     */
    @FormUrlEncoded @POST("orderEvaluateList")
    Observable<RBResponse> orderEvaluateList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from orderProgressTotal; both send five fields.
     */
    @FormUrlEncoded @POST("orderProgressDetail")
    Observable<RBResponse> orderProgressDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * One RBResponse at most, then completion.
     */
    @FormUrlEncoded @POST("orderProgressTotal")
    Observable<RBResponse> orderProgressTotal(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; the body holds nothing beyond them, so everything else goes in data.
     */
    @FormUrlEncoded @POST("publishSourceFind")
    Observable<RBResponse> publishSourceFind(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is spelled queeryAuditInfo and sent exactly so.
     */
    @FormUrlEncoded @POST("queeryAuditInfo")
    Observable<RBResponse> queeryAuditInfo(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is spelled queerySensitiveWords and sent exactly so.
     */
    @FormUrlEncoded @POST("queerySensitiveWords")
    Observable<RBResponse> queerySensitiveWords(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from queryAgentUserList.
     */
    @FormUrlEncoded @POST("queryAgent")
    Observable<RBResponse> queryAgent(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a non-2xx status reaches onError.
     */
    @FormUrlEncoded @POST("queryAgentUserList")
    Observable<RBResponse> queryAgentUserList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Cold Observable: no request until subscription.
     */
    @FormUrlEncoded @POST("queryArea")
    Observable<RBResponse> queryArea(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; the reply is delivered on the executing thread.
     */
    @FormUrlEncoded @POST("queryAreaDistanceSources")
    Observable<RBResponse> queryAreaDistanceSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing cancels the request.
     */
    @FormUrlEncoded @POST("queryBanks")
    Observable<RBResponse> queryBanks(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value queryBrowseSources; the overload below adds requestType.
     */
    @FormUrlEncoded @POST("queryBrowseSources")
    Observable<RBResponse> queryBrowseSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Same path as above plus requestType; roomqueryBrowseSources and sourceQueryBrowseSources are
     * separate paths.
     */
    @FormUrlEncoded @POST("queryBrowseSources")
    Observable<RBResponse> queryBrowseSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled queryConpanyMaters and sent exactly as written.
     */
    @FormUrlEncoded @POST("queryConpanyMaters")
    Observable<RBResponse> queryConpanyMaters(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is spelled queryConpanySources; resubscribing posts it again.
     */
    @FormUrlEncoded @POST("queryConpanySources")
    Observable<RBResponse> queryConpanySources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields in parameter order.
     */
    @FormUrlEncoded @POST("queryContractOrder")
    Observable<RBResponse> queryContractOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from queryFarmReports and queryIndexReports.
     */
    @FormUrlEncoded @POST("queryCountryReports")
    Observable<RBResponse> queryCountryReports(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Replies are not cached; each subscription reaches the server.
     */
    @FormUrlEncoded @POST("queryCouponList")
    Observable<RBResponse> queryCouponList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * One POST per subscription.
     */
    @FormUrlEncoded @POST("queryEvaluateNum")
    Observable<RBResponse> queryEvaluateNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; an I/O failure reaches onError as an IOException.
     */
    @FormUrlEncoded @POST("queryFarmReports")
    Observable<RBResponse> queryFarmReports(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; userCode null drops that field.
     */
    @FormUrlEncoded @POST("queryFreeSourceReport")
    Observable<RBResponse> queryFreeSourceReport(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Gson parses the reply only after a 2xx status.
     */
    @FormUrlEncoded @POST("queryGuestBook")
    Observable<RBResponse> queryGuestBook(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Nothing is sent until something subscribes.
     */
    @FormUrlEncoded @POST("queryIndexReports")
    Observable<RBResponse> queryIndexReports(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; values are percent-encoded by Retrofit.
     */
    @FormUrlEncoded @POST("queryLabelWords")
    Observable<RBResponse> queryLabelWords(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * At most one RBResponse, then completion.
     */
    @FormUrlEncoded @POST("queryLeaseTypeNum")
    Observable<RBResponse> queryLeaseTypeNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from submitMaster and updateMaster, which are multipart uploads.
     */
    @FormUrlEncoded @POST("queryMaster")
    Observable<RBResponse> queryMaster(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing cancels the call.
     */
    @FormUrlEncoded @POST("queryMessages")
    Observable<RBResponse> queryMessages(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from searchOrganizations.
     */
    @FormUrlEncoded @POST("queryOrganizations")
    Observable<RBResponse> queryOrganizations(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * userCode is sent as a field as well; null omits it.
     */
    @FormUrlEncoded @POST("queryRecommendByUserCode")
    Observable<RBResponse> queryRecommendByUserCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a non-2xx status ends in HttpException.
     */
    @FormUrlEncoded @POST("queryRiskManagement")
    Observable<RBResponse> queryRiskManagement(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from querySourceTownStat; both send five fields.
     */
    @FormUrlEncoded @POST("querySourceAreaStat")
    Observable<RBResponse> querySourceAreaStat(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value querySourceHistorys; the overload below adds requestType.
     */
    @FormUrlEncoded @POST("querySourceHistorys")
    Observable<RBResponse> querySourceHistorys(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings select this overload on the same path.
     */
    @FormUrlEncoded @POST("querySourceHistorys")
    Observable<RBResponse> querySourceHistorys(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Cold Observable: one POST per subscriber.
     */
    @FormUrlEncoded @POST("querySourceHots")
    Observable<RBResponse> querySourceHots(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; the reply arrives on the executing thread.
     */
    @FormUrlEncoded @POST("querySourcesAuditStatus")
    Observable<RBResponse> querySourcesAuditStatus(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A reply slower than 10 seconds ends in onError.
     */
    @FormUrlEncoded @POST("querySourceTownStat")
    Observable<RBResponse> querySourceTownStat(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from querySubscribeInformation.
     */
    @FormUrlEncoded @POST("querySubscribe")
    Observable<RBResponse> querySubscribe(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields in parameter order.
     */
    @FormUrlEncoded @POST("querySubscribeInformation")
    Observable<RBResponse> querySubscribeInformation(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from findUserWallet, queryUserWalletLogs and queryWalletChangeLog.
     */
    @FormUrlEncoded @POST("queryUserWallet")
    Observable<RBResponse> queryUserWallet(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Resubscribing posts the call again.
     */
    @FormUrlEncoded @POST("queryUserWalletLogs")
    Observable<RBResponse> queryUserWalletLogs(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; Gson ignores unknown reply keys.
     */
    @FormUrlEncoded @POST("queryWalletChangeLog")
    Observable<RBResponse> queryWalletChangeLog(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Nothing is posted until subscription.
     */
    @FormUrlEncoded @POST("queryWelcome")
    Observable<RBResponse> queryWelcome(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a failure reaches onError, never onNext.
     */
    @FormUrlEncoded @POST("questionDetail")
    Observable<RBResponse> questionDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing cancels it.
     */
    @FormUrlEncoded @POST("recommendCustomers")
    Observable<RBResponse> recommendCustomers(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a caller with no userCode yet passes null and the field is dropped.
     */
    @FormUrlEncoded @POST("register")
    Observable<RBResponse> register(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth.
     */
    @FormUrlEncoded @POST("remindLandlord")
    Observable<RBResponse> remindLandlord(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; replies are not cached.
     */
    @FormUrlEncoded @POST("rentAndSellSources")
    Observable<RBResponse> rentAndSellSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from rentOrderDetail and rentOrderList.
     */
    @FormUrlEncoded @POST("rentOrder")
    Observable<RBResponse> rentOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * One RBResponse at most per subscription.
     */
    @FormUrlEncoded @POST("rentOrderDetail")
    Observable<RBResponse> rentOrderDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; leaseOrderList is a different path.
     */
    @FormUrlEncoded @POST("rentOrderList")
    Observable<RBResponse> rentOrderList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; resubscribing resends the request.
     */
    @FormUrlEncoded @POST("replaceOrdersCoupon")
    Observable<RBResponse> replaceOrdersCoupon(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; the path is spelled roomqueryBrowseSources and differs from
     * queryBrowseSources.
     */
    @FormUrlEncoded @POST("roomqueryBrowseSources")
    Observable<RBResponse> roomqueryBrowseSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A separate path from newsaveCallFeedback.
     */
    @FormUrlEncoded @POST("saveCallFeedback")
    Observable<RBResponse> saveCallFeedback(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Multipart upload; each part carries a Content-Disposition form-data header with its map key
     * as the name, and OkHttp generates the multipart boundary.
     */
    @Multipart @POST("saveFile")
    Observable<RBResponse> saveFile(@PartMap Map<String, RequestBody> parts);

    /**
     * Five fields; a non-2xx status reaches onError.
     */
    @FormUrlEncoded @POST("saveLandlordEvaluate")
    Observable<RBResponse> saveLandlordEvaluate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Cold Observable: nothing is logged on the server until subscription.
     */
    @FormUrlEncoded @POST("saveLockOpenLog")
    Observable<RBResponse> saveLockOpenLog(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values; a separate path from deleteNUserOccupants.
     */
    @FormUrlEncoded @POST("saveNUserOccupants")
    Observable<RBResponse> saveNUserOccupants(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Multipart upload to saveOrUpdateCountry; a null value anywhere in the map makes the request
     * fail with IllegalArgumentException.
     */
    @Multipart @POST("saveOrUpdateCountry")
    Observable<RBResponse> saveOrUpdateCountry(@PartMap Map<String, RequestBody> parts);

    /**
     * Five fields; saveOrUpdateCountrySubscribe is a different path.
     */
    @FormUrlEncoded @POST("saveOrUpdateCountryScore")
    Observable<RBResponse> saveOrUpdateCountryScore(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields in parameter order.
     */
    @FormUrlEncoded @POST("saveOrUpdateCountrySubscribe")
    Observable<RBResponse> saveOrUpdateCountrySubscribe(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Multipart upload; the RequestBody media types become each part's Content-Type, so text parts
     * and image parts are labeled by the caller.
     */
    @Multipart @POST("saveOrUpdateSourceError")
    Observable<RBResponse> saveOrUpdateSourceError(@PartMap Map<String, RequestBody> parts);

    @Multipart @POST("saveOrUpdateStepSource")
    Observable<RBResponse> saveOrUpdateStepSource(@PartMap Map<String, RequestBody> parts);

    /**
     * Five fields; saveOrUpdateCountrySubscribe is a separate path.
     */
    @FormUrlEncoded @POST("saveOrUpdateSubscribe")
    Observable<RBResponse> saveOrUpdateSubscribe(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a failure reaches onError.
     */
    @FormUrlEncoded @POST("saveQuestion")
    Observable<RBResponse> saveQuestion(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Multipart upload to saveRealPic; a HashMap sends its parts in no fixed order.
     */
    @Multipart @POST("saveRealPic")
    Observable<RBResponse> saveRealPic(@PartMap Map<String, RequestBody> parts);

    /**
     * Multipart overload of saveSourceOwnership, chosen when a single map is passed.
     */
    @Multipart @POST("saveSourceOwnership")
    Observable<RBResponse> saveSourceOwnership(@PartMap Map<String, RequestBody> parts);

    /**
     * Form-encoded overload on the same path, chosen by six Strings; it carries no file parts.
     */
    @FormUrlEncoded @POST("saveSourceOwnership")
    Observable<RBResponse> saveSourceOwnership(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; saveOrUpdateCountryScore is a different path.
     */
    @FormUrlEncoded @POST("saveSourceScore")
    Observable<RBResponse> saveSourceScore(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; one POST per subscription.
     */
    @FormUrlEncoded @POST("saveSourceVerify")
    Observable<RBResponse> saveSourceVerify(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Multipart upload; the request body is typed multipart/form-data with a boundary OkHttp
     * generates.
     */
    @Multipart @POST("saveSourceViewfeedback")
    Observable<RBResponse> saveSourceViewfeedback(@PartMap Map<String, RequestBody> parts);

    /**
     * Five fields; unsubscribing cancels the call.
     */
    @FormUrlEncoded @POST("saveUserAppeal")
    Observable<RBResponse> saveUserAppeal(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Multipart upload to saveVrPic; a null map, key or value throws IllegalArgumentException.
     */
    @Multipart @POST("saveVrPic")
    Observable<RBResponse> saveVrPic(@PartMap Map<String, RequestBody> parts);

    /**
     * Six-value call with requestType fifth.
     */
    @FormUrlEncoded @POST("saveWXAccount")
    Observable<RBResponse> saveWXAccount(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; nothing is sent until subscription.
     */
    @FormUrlEncoded @POST("searchBuildings")
    Observable<RBResponse> searchBuildings(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from hjzselectHotList.
     */
    @FormUrlEncoded @POST("searchHotList")
    Observable<RBResponse> searchHotList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; searchListings is another path.
     */
    @FormUrlEncoded @POST("searchList")
    Observable<RBResponse> searchList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; searchSubListByType is a separate path.
     */
    @FormUrlEncoded @POST("searchListByType")
    Observable<RBResponse> searchListByType(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; replies are not cached.
     */
    @FormUrlEncoded @POST("searchListings")
    Observable<RBResponse> searchListings(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value searchMultiSource; the next overload adds requestType.
     */
    @FormUrlEncoded @POST("searchMultiSource")
    Observable<RBResponse> searchMultiSource(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Same path as above plus requestType; hjzsearchMultiSource is a different path.
     */
    @FormUrlEncoded @POST("searchMultiSource")
    Observable<RBResponse> searchMultiSource(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; the reply arrives on the executing thread.
     */
    @FormUrlEncoded @POST("searchNews")
    Observable<RBResponse> searchNews(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from queryOrganizations.
     */
    @FormUrlEncoded @POST("searchOrganizations")
    Observable<RBResponse> searchOrganizations(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values with requestType fifth.
     */
    @FormUrlEncoded @POST("searchSubListByType")
    Observable<RBResponse> searchSubListByType(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; resubscribing resends.
     */
    @FormUrlEncoded @POST("searchSupportCrowdFunds")
    Observable<RBResponse> searchSupportCrowdFunds(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields in parameter order.
     */
    @FormUrlEncoded @POST("searchUserCouponByAttribute")
    Observable<RBResponse> searchUserCouponByAttribute(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The bare path select, sent as written.
     */
    @FormUrlEncoded @POST("select")
    Observable<RBResponse> select(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from selectDataBrowsing and selectDataBrowsingList.
     */
    @FormUrlEncoded @POST("selectAllDataBrowsing")
    Observable<RBResponse> selectAllDataBrowsing(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * One RBResponse at most, then completion.
     */
    @FormUrlEncoded @POST("selectAvailableIntegral")
    Observable<RBResponse> selectAvailableIntegral(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a non-2xx status reaches onError.
     */
    @FormUrlEncoded @POST("selectDataBrowsing")
    Observable<RBResponse> selectDataBrowsing(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Unsubscribing cancels the request.
     */
    @FormUrlEncoded @POST("selectDataBrowsingList")
    Observable<RBResponse> selectDataBrowsingList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value selectDefine; the overload below adds requestType on the same path.
     */
    @FormUrlEncoded @POST("selectDefine")
    Observable<RBResponse> selectDefine(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings select this overload; hjzselectDefine is a separate path.
     */
    @FormUrlEncoded @POST("selectDefine")
    Observable<RBResponse> selectDefine(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; selectDefine is a different path.
     */
    @FormUrlEncoded @POST("selectDefineList")
    Observable<RBResponse> selectDefineList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values with requestType fifth.
     */
    @FormUrlEncoded @POST("selectDeviceCraft")
    Observable<RBResponse> selectDeviceCraft(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; selectDefine is a different path.
     */
    @FormUrlEncoded @POST("selectDeviceDefine")
    Observable<RBResponse> selectDeviceDefine(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; specsSave is a separate path.
     */
    @FormUrlEncoded @POST("selectDeviceSpecs")
    Observable<RBResponse> selectDeviceSpecs(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; nothing is posted before subscription.
     */
    @FormUrlEncoded @POST("selectDistrict")
    Observable<RBResponse> selectDistrict(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; callEvaluateList is a different path.
     */
    @FormUrlEncoded @POST("selectEvaluateList")
    Observable<RBResponse> selectEvaluateList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A separate path from systemSelectHelpFarmList.
     */
    @FormUrlEncoded @POST("selectHelpFarmList")
    Observable<RBResponse> selectHelpFarmList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values; a separate path from selectWordsSearch.
     */
    @FormUrlEncoded @POST("selectHotSearch")
    Observable<RBResponse> selectHotSearch(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call; hotSpots is a five-value path.
     */
    @FormUrlEncoded @POST("selectHotSpots")
    Observable<RBResponse> selectHotSpots(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled selectIntentionaUser and sent exactly so.
     */
    @FormUrlEncoded @POST("selectIntentionaUser")
    Observable<RBResponse> selectIntentionaUser(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; the result sits in RBResponse.
     */
    @FormUrlEncoded @POST("selectIsPaySource")
    Observable<RBResponse> selectIsPaySource(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; Gson ignores unknown reply keys.
     */
    @FormUrlEncoded @POST("selectLikeList")
    Observable<RBResponse> selectLikeList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from list and getList.
     */
    @FormUrlEncoded @POST("selectList")
    Observable<RBResponse> selectList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; orderEvaluateList is a different path.
     */
    @FormUrlEncoded @POST("selectOrderEvaluates")
    Observable<RBResponse> selectOrderEvaluates(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * One POST per subscription.
     */
    @FormUrlEncoded @POST("selectOrderFinish")
    Observable<RBResponse> selectOrderFinish(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; userIntegralList is a separate path.
     */
    @FormUrlEncoded @POST("selectOrderIntegralList")
    Observable<RBResponse> selectOrderIntegralList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; hjzselectOrderNum is the six-value path.
     */
    @FormUrlEncoded @POST("selectOrderNum")
    Observable<RBResponse> selectOrderNum(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; an I/O failure reaches onError.
     */
    @FormUrlEncoded @POST("selectQuestionList")
    Observable<RBResponse> selectQuestionList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from selectRecentlySourceFindData.
     */
    @FormUrlEncoded @POST("selectRecentlyDataBrowsing")
    Observable<RBResponse> selectRecentlyDataBrowsing(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; the reply arrives on the executing thread.
     */
    @FormUrlEncoded @POST("selectRecentlySourceFindData")
    Observable<RBResponse> selectRecentlySourceFindData(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; nothing is sent until subscription.
     */
    @FormUrlEncoded @POST("selectScenicSpot")
    Observable<RBResponse> selectScenicSpot(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from createSignFlow.
     */
    @FormUrlEncoded @POST("selectSignFlow")
    Observable<RBResponse> selectSignFlow(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from sourceDraftsselectSourceByUserCode.
     */
    @FormUrlEncoded @POST("selectSourceByUserCode")
    Observable<RBResponse> selectSourceByUserCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; unsubscribing cancels the call.
     */
    @FormUrlEncoded @POST("selectSourceCustomized")
    Observable<RBResponse> selectSourceCustomized(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; sourceDetail is a six-value path.
     */
    @FormUrlEncoded @POST("selectSourceDetail")
    Observable<RBResponse> selectSourceDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from addSourceFindData.
     */
    @FormUrlEncoded @POST("selectSourceFindData")
    Observable<RBResponse> selectSourceFindData(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields in parameter order.
     */
    @FormUrlEncoded @POST("selectSourceFindInfo")
    Observable<RBResponse> selectSourceFindInfo(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values with requestType fifth.
     */
    @FormUrlEncoded @POST("selectUserCollectionList")
    Observable<RBResponse> selectUserCollectionList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; replies are not cached.
     */
    @FormUrlEncoded @POST("selectUserRole")
    Observable<RBResponse> selectUserRole(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; selectHotSearch is a different path.
     */
    @FormUrlEncoded @POST("selectWordsSearch")
    Observable<RBResponse> selectWordsSearch(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * A separate path from hjzsendEmail.
     */
    @FormUrlEncoded @POST("sendMail")
    Observable<RBResponse> sendMail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values; addShareRecord is a five-value path.
     */
    @FormUrlEncoded @POST("shareRecordList")
    Observable<RBResponse> shareRecordList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; a non-2xx status reaches onError.
     */
    @FormUrlEncoded @POST("solrHot")
    Observable<RBResponse> solrHot(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * The path is spelled source2SourceList and sent as written.
     */
    @FormUrlEncoded @POST("source2SourceList")
    Observable<RBResponse> source2SourceList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth.
     */
    @FormUrlEncoded @POST("sourceAuthSave")
    Observable<RBResponse> sourceAuthSave(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; one RBResponse at most.
     */
    @FormUrlEncoded @POST("sourceBrowsingList")
    Observable<RBResponse> sourceBrowsingList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values; selectSourceDetail is a five-value path.
     */
    @FormUrlEncoded @POST("sourceDetail")
    Observable<RBResponse> sourceDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The long path sourceDraftsselectSourceByUserCode is sent exactly as written.
     */
    @FormUrlEncoded @POST("sourceDraftsselectSourceByUserCode")
    Observable<RBResponse> sourceDraftsselectSourceByUserCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from sourceFindByUidAndUserCode.
     */
    @FormUrlEncoded @POST("sourceFindByUid")
    Observable<RBResponse> sourceFindByUid(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; userCode is also sent as a field.
     */
    @FormUrlEncoded @POST("sourceFindByUidAndUserCode")
    Observable<RBResponse> sourceFindByUidAndUserCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a null userCode drops it.
     */
    @FormUrlEncoded @POST("sourceFindByUserCode")
    Observable<RBResponse> sourceFindByUserCode(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values with requestType fifth.
     */
    @FormUrlEncoded @POST("sourceFindCollectionList")
    Observable<RBResponse> sourceFindCollectionList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; nothing is sent before subscription.
     */
    @FormUrlEncoded @POST("sourceFindDetail")
    Observable<RBResponse> sourceFindDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; resubscribing resends.
     */
    @FormUrlEncoded @POST("sourceFindList")
    Observable<RBResponse> sourceFindList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; the path is sent exactly as written.
     */
    @FormUrlEncoded @POST("sourceFindQueryBrowseSourceFind")
    Observable<RBResponse> sourceFindQueryBrowseSourceFind(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; the reply arrives on the executing thread.
     */
    @FormUrlEncoded @POST("sourceFuzzyQuery")
    Observable<RBResponse> sourceFuzzyQuery(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values; userLandlordHomepage is a different path.
     */
    @FormUrlEncoded @POST("sourceLandlord")
    Observable<RBResponse> sourceLandlord(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; unsubscribing cancels the call.
     */
    @FormUrlEncoded @POST("sourceList")
    Observable<RBResponse> sourceList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; saveSourceOwnership is a separate path.
     */
    @FormUrlEncoded @POST("sourceOwnership")
    Observable<RBResponse> sourceOwnership(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; replies are not cached.
     */
    @FormUrlEncoded @POST("sourcePushList")
    Observable<RBResponse> sourcePushList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values; queryBrowseSources is a different path.
     */
    @FormUrlEncoded @POST("sourceQueryBrowseSources")
    Observable<RBResponse> sourceQueryBrowseSources(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth.
     */
    @FormUrlEncoded @POST("specsSave")
    Observable<RBResponse> specsSave(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; one POST per subscription.
     */
    @FormUrlEncoded @POST("submitAppointment")
    Observable<RBResponse> submitAppointment(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Multipart upload; Retrofit adds no fields of its own, so every part comes from the map.
     */
    @Multipart @POST("submitMaster")
    Observable<RBResponse> submitMaster(@PartMap Map<String, RequestBody> parts);

    /**
     * Five fields; deleteSubOrder is a different path.
     */
    @FormUrlEncoded @POST("subOrderDetail")
    Observable<RBResponse> subOrderDetail(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from searchSupportCrowdFunds.
     */
    @FormUrlEncoded @POST("supportCrowdFunding")
    Observable<RBResponse> supportCrowdFunding(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; selectHelpFarmList is a different path.
     */
    @FormUrlEncoded @POST("systemSelectHelpFarmList")
    Observable<RBResponse> systemSelectHelpFarmList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six values with requestType fifth.
     */
    @FormUrlEncoded @POST("transactionFlow")
    Observable<RBResponse> transactionFlow(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; a failure reaches onError.
     */
    @FormUrlEncoded @POST("updateAuditStatus")
    Observable<RBResponse> updateAuditStatus(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Multipart upload; a LinkedHashMap keeps the parts in insertion order.
     */
    @Multipart @POST("updateCrowdSource")
    Observable<RBResponse> updateCrowdSource(@PartMap Map<String, RequestBody> parts);

    /**
     * Multipart upload; each map key becomes its part's form-data name.
     */
    @Multipart @POST("updateMaster")
    Observable<RBResponse> updateMaster(@PartMap Map<String, RequestBody> parts);

    /**
     * Five fields; nothing is sent until subscription.
     */
    @FormUrlEncoded @POST("updateOrder")
    Observable<RBResponse> updateOrder(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; hjzupdateOrderEvaluate is the six-value path.
     */
    @FormUrlEncoded @POST("updateOrderEvaluate")
    Observable<RBResponse> updateOrderEvaluate(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth.
     */
    @FormUrlEncoded @POST("updatePhone")
    Observable<RBResponse> updatePhone(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * The path is spelled updateRecommendSourceStatue and sent exactly so.
     */
    @FormUrlEncoded @POST("updateRecommendSourceStatue")
    Observable<RBResponse> updateRecommendSourceStatue(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from updateUserInfo.
     */
    @FormUrlEncoded @POST("updateUser")
    Observable<RBResponse> updateUser(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five-value updateUserInfo; the next overload adds requestType.
     */
    @FormUrlEncoded @POST("updateUserInfo")
    Observable<RBResponse> updateUserInfo(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six Strings select this overload on the same path.
     */
    @FormUrlEncoded @POST("updateUserInfo")
    Observable<RBResponse> updateUserInfo(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Multipart upload to the bare path upload; a null map throws IllegalArgumentException.
     */
    @Multipart @POST("upload")
    Observable<RBResponse> upload(@PartMap Map<String, RequestBody> parts);

    /**
     * Five fields; resubscribing resends the call.
     */
    @FormUrlEncoded @POST("useIntegral")
    Observable<RBResponse> useIntegral(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from userBuyNewList and userBuyOrderList.
     */
    @FormUrlEncoded @POST("userBuyList")
    Observable<RBResponse> userBuyList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; the reply arrives on the executing thread.
     */
    @FormUrlEncoded @POST("userBuyNewList")
    Observable<RBResponse> userBuyNewList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; one RBResponse at most.
     */
    @FormUrlEncoded @POST("userBuyOrderList")
    Observable<RBResponse> userBuyOrderList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from isUserFaceAuth.
     */
    @FormUrlEncoded @POST("userFaceAuth")
    Observable<RBResponse> userFaceAuth(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; a non-2xx status reaches onError.
     */
    @FormUrlEncoded @POST("userIntegralList")
    Observable<RBResponse> userIntegralList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call with requestType fifth.
     */
    @FormUrlEncoded @POST("userLandlordHomepage")
    Observable<RBResponse> userLandlordHomepage(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values; unsubscribing cancels the call.
     */
    @FormUrlEncoded @POST("userSynchronize")
    Observable<RBResponse> userSynchronize(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Five fields; nothing is sent before subscription.
     */
    @FormUrlEncoded @POST("valueAddedService")
    Observable<RBResponse> valueAddedService(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * A separate path from createSourceReport and queryFreeSourceReport.
     */
    @FormUrlEncoded @POST("viewSourceReport")
    Observable<RBResponse> viewSourceReport(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Five fields; replies are not cached.
     */
    @FormUrlEncoded @POST("whetherFirst")
    Observable<RBResponse> whetherFirst(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("userCode") String userCode);

    /**
     * Six-value call; withdrawalList is a separate path.
     */
    @FormUrlEncoded @POST("withdrawal")
    Observable<RBResponse> withdrawal(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);

    /**
     * Six values with requestType fifth, the last call on this interface.
     */
    @FormUrlEncoded @POST("withdrawalList")
    Observable<RBResponse> withdrawalList(@Field("data") String data, @Field("deviceToken") String deviceId, @Field("version") String version, @Field("phoneType") String phoneType, @Field("requestType") String requestType, @Field("userCode") String userCode);
}
