/*
 * Declares the app's calls to the server, grouped as account, signs, stickers and articles, shop
 * and payment, and gift codes and invitations. @FormUrlEncoded methods send their @Field values as
 * a form body, GET methods put @Query values in the URL, and paths resolve against the base URL of
 * the Retrofit builder. Each returned Observable is cold: every subscription sends its own
 * request. A non-2xx HTTP status arrives as an error rather than as an envelope, so the
 * ApiResponse code check applies only to 2xx replies.
 */
package com.norlavel.sign;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's HTTP API as Retrofit builds it (see ApiClientHolder). Each call replies with an
 * ApiResponse envelope; the RxJava adapter hands it out as an observable, fetchSignMetadata as a
 * blocking Call.
 */
public interface ApiService {

    // ---- account ----

    @FormUrlEncoded
    @POST("user/login")
    Observable<ApiResponse<UserInfo>> login(@Field("userId") String userId, @Field("phone") String phone,
                                            @Field("password") String password, @Field("code") String code);

    /** Login with a third-party account (QQ, WeChat …) identified by its open id. */
    @FormUrlEncoded
    @POST("user/login/third")
    Observable<ApiResponse<UserInfo>> login(@Field("deviceId") String deviceId, @Field("openId") String openId,
                                            @Field("accessToken") String accessToken, @Field("expireTime") long expireTime,
                                            @Field("loginType") int loginType);

    /**
     * The token travels as a form field rather than a header; logout takes it the same way.
     */
    @FormUrlEncoded
    @POST("user/info")
    Observable<ApiResponse<UserInfo>> getUserInfo(@Field("token") String token);

    /**
     * With data typed Object, Gson turns any JSON payload into maps, lists, strings, numbers or
     * booleans, so only code and message are of typed use.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<ApiResponse<Object>> logout(@Field("token") String token);

    @POST("user/check")
    Observable<ApiResponse<Object>> checkStatus();

    @FormUrlEncoded
    @POST("user/password/code")
    Observable<ApiResponse<Object>> sendResetCode(@Field("email") String email, @Field("captcha") String captcha);

    /**
     * The password is sent exactly as given; any hashing is up to the caller.
     */
    @FormUrlEncoded
    @POST("user/password/reset")
    Observable<ApiResponse<Object>> resetPassword(@Field("email") String email, @Field("password") String password,
                                                  @Field("code") String code);

    /** Daily check-in. */
    @FormUrlEncoded
    @POST("user/checkin")
    Observable<ApiResponse<SignResult>> getMeetInfo(@Field("userId") String userId);

    // ---- signs ----

    @FormUrlEncoded
    @POST("sign/create")
    Observable<ApiResponse<MetadataRequest>> createSign(@Field("name") String name, @Field("signId") int signId,
                                                        @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * Same path and fields as createSign, so the two send identical requests; both reply with one
     * MetadataRequest.
     */
    @FormUrlEncoded
    @POST("sign/create")
    Observable<ApiResponse<MetadataRequest>> requestSign(@Field("name") String name, @Field("signId") int signId,
                                                         @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * The caller must pack several style ids into the one styleIds string. The reply is an
     * ItemList2 rather than a MetadataRequest.
     */
    @FormUrlEncoded
    @POST("sign/create/batch")
    Observable<ApiResponse<ItemList2>> createMultSign(@Field("name") String name, @Field("styleIds") String styleIds,
                                                      @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * cp and sn are sent as given. As with the create calls, timestamp and sign come from the
     * caller, and this interface computes neither.
     */
    @FormUrlEncoded
    @POST("sign/request")
    Observable<ApiResponse<MetadataRequest>> sign(@Field("cp") String cp, @Field("sn") String sn,
                                                  @Field("timestamp") String timestamp, @Field("sign") String sign);

    /** The user's sign orders, newest first. */
    @GET("sign/orders")
    Observable<ApiResponse<List<MetadataRequest>>> getSignOrders(@Query("skip") int skip, @Query("limit") int limit);

    /**
     * The int id becomes its decimal text in the form; for example, 42 is sent as id=42.
     */
    @FormUrlEncoded
    @POST("sign/delete")
    Observable<ApiResponse<Object>> deleteSign(@Field("id") int id);

    /**
     * Returns a Call rather than an Observable, so nothing is sent until execute or enqueue runs.
     * One Call runs at most once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("sign/metadata")
    Call<ApiResponse<SignMetadata>> fetchSignMetadata(@Field("token") String token, @Field("signName") String signName,
                                                      @Field("styleId") int styleId, @Field("signType") int signType);

    /**
     * key and code go in the form body; the reply payload is a SignCheckResult.
     */
    @FormUrlEncoded
    @POST("sign/check")
    Observable<ApiResponse<SignCheckResult>> checkIntegrity(@Field("key") String key, @Field("code") int code);

    /**
     * Takes no parameters; getSignTypes asks for one category's list instead.
     */
    @GET("sign/types/default")
    Observable<ApiResponse<List<SignItem>>> getDefaultSignTypes();

    /**
     * categoryId always appears in the URL, since an int cannot be null.
     */
    @GET("sign/types")
    Observable<ApiResponse<List<SignItem>>> getSignTypes(@Query("categoryId") int categoryId);

    /**
     * For example, getTemplates(20, 10) requests sign/templates?skip=20&limit=10. The same paging
     * pair appears on the list calls below.
     */
    @GET("sign/templates")
    Observable<ApiResponse<List<Packet>>> getTemplates(@Query("skip") int skip, @Query("limit") int limit);

    /**
     * A GET with no query that lists HandAnchor entries.
     */
    @GET("hand/anchors")
    Observable<ApiResponse<List<HandAnchor>>> loadHandAnchors();

    // ---- stickers and articles ----

    /** The sticker market's tabs: one category each. */
    @GET("sticker/categories")
    Observable<ApiResponse<List<SignInfo>>> getStickerCategories();

    /**
     * Every query here is an int and cannot be null, so all three always appear in the URL.
     */
    @GET("sticker/list")
    Observable<ApiResponse<List<StickerItem>>> getStickers(@Query("categoryId") int categoryId,
                                                          @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Like getStickers, with an extra int userId query.
     */
    @GET("sticker/user")
    Observable<ApiResponse<List<StickerItem>>> getUserStickers(@Query("userId") int userId, @Query("categoryId") int categoryId,
                                                              @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Replies with StickerItem2 entries, a different type from the sticker lists.
     */
    @GET("sticker/set/items")
    Observable<ApiResponse<List<StickerItem2>>> loadSetItems(@Query("setId") int setId);

    /**
     * A GET that only reads the state. downloadSet below is the POST that starts a download, and
     * both reply with DownloadStatus.
     */
    @GET("sticker/set/downloaded")
    Observable<ApiResponse<DownloadStatus>> checkSetDownloaded(@Query("setId") int setId);

    /** The background screen's tabs: one background category each. */
    @GET("article/categories")
    Observable<ApiResponse<List<BgSeries>>> getBgSeries();

    /**
     * Same query shape as getStickers: categoryId, skip and limit.
     */
    @GET("article/list")
    Observable<ApiResponse<List<Article>>> getArticles(@Query("categoryId") int categoryId,
                                                      @Query("skip") int skip, @Query("limit") int limit);

    /**
     * Adds userId to the queries of getArticles.
     */
    @GET("article/user")
    Observable<ApiResponse<List<Article>>> getUserArticles(@Query("userId") int userId, @Query("categoryId") int categoryId,
                                                          @Query("skip") int skip, @Query("limit") int limit);

    /** Starts downloading a sticker set; replies with its new download state. */
    @FormUrlEncoded
    @POST("sticker/set/download")
    Observable<ApiResponse<DownloadStatus>> downloadSet(@Field("setId") int setId);

    // ---- shop and payment ----

    @GET("shop/vip")
    Observable<ApiResponse<List<Goods>>> getVipShop();

    /**
     * A different path from getVipShop, with the same List<Goods> reply.
     */
    @GET("shop/vip/mult")
    Observable<ApiResponse<List<Goods>>> getVipProducts();

    /**
     * Coin goods come in the same Goods type as the VIP lists.
     */
    @GET("shop/coin")
    Observable<ApiResponse<List<Goods>>> getCoinShop();

    /** Replies with the signed order string the Alipay client takes. */
    @FormUrlEncoded
    @POST("pay/alipay/create")
    Observable<ApiResponse<String>> createAlipayOrder(@Field("goodsId") int goodsId, @Field("orderId") int orderId,
                                                      @Field("choosePackage") int choosePackage, @Field("channel") int channel);

    /** Replies with the WeChat pay request fields. */
    @FormUrlEncoded
    @POST("pay/wechat/create")
    Observable<ApiResponse<Map<String, String>>> createWechatOrder(@Field("goodsId") int goodsId, @Field("orderId") int orderId,
                                                                   @Field("choosePackage") int choosePackage, @Field("channel") int channel);

    /**
     * Takes only the order id and a text channel; the reply data is a String, like that of
     * createAlipayOrder.
     */
    @FormUrlEncoded
    @POST("pay/alipay")
    Observable<ApiResponse<String>> requestAlipay(@Field("orderId") int orderId, @Field("channel") String channel);

    /**
     * WeChat counterpart of requestAlipay; the reply data maps field names to string values.
     */
    @FormUrlEncoded
    @POST("pay/wechat")
    Observable<ApiResponse<Map<String, String>>> requestWechat(@Field("orderId") int orderId, @Field("channel") String channel);

    // ---- gift codes and invitations ----

    @GET("giftcode/list")
    Observable<ApiResponse<List<GiftCodeModel>>> getGiftCodes(@Query("skip") int skip, @Query("limit") int limit);

    /**
     * Both values go in the form body, and a null captcha is dropped from it.
     */
    @FormUrlEncoded
    @POST("giftcode/active")
    Observable<ApiResponse<RedeemData>> activeGiftCode(@Field("code") String code, @Field("captcha") String captcha);

    /**
     * Paged with skip and limit like the other lists; the reply is a list of CoinRecord.
     */
    @GET("coin/log")
    Observable<ApiResponse<List<CoinRecord>>> getCoinLog(@Query("skip") int skip, @Query("limit") int limit);

    /**
     * userId is a string query here, and type is an int.
     */
    @GET("invite/commissions")
    Observable<ApiResponse<CommissionResponse>> getCommissions(@Query("userId") String userId, @Query("type") int type);

    /**
     * Both queries are strings, and a null one is left out of the URL.
     */
    @GET("invite/info")
    Observable<ApiResponse<InviteInfo>> getInviteInfo(@Query("userId") String userId, @Query("clientId") String clientId);

    /**
     * All five values are form fields, so cardNumber travels in the body and not in the URL.
     */
    @FormUrlEncoded
    @POST("invite/withdraw")
    Observable<ApiResponse<WithdrawResult>> withdraw(@Field("cardType") String cardType, @Field("bankName") String bankName,
                                                     @Field("cardNumber") String cardNumber, @Field("timestamp") String timestamp,
                                                     @Field("sign") String sign);
}
