/*
 * Declares the app's server calls as a Retrofit interface. Each method is a POST whose request
 * object is sent as the body through the configured converter, and whose reply is wrapped in
 * BaseResp, or in PageResp for paged results. Every method except uploadImage sends a Domain-Name
 * header, with the value security for gatewayDns and api for all the rest. Most calls return an
 * Observable; getChapterContents, getChapterSingle and getChapterContent return a Single;
 * gatewayDns alone returns a Call and also sends app and mode as query parameters. getColumns
 * pages a list of Column, while getStoreColumns wraps a single StoreColumn in PageResp.
 */
package com.pridatra.read.mvp.model.api;

import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.AutoFill;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.BookDetail;
import com.pridatra.read.mvp.model.entity.Category;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.entity.Column;
import com.pridatra.read.mvp.model.entity.Config;
import com.pridatra.read.mvp.model.entity.ContentInfo;
import com.pridatra.read.mvp.model.entity.Problem;
import com.pridatra.read.mvp.model.entity.Rank;
import com.pridatra.read.mvp.model.entity.Search;
import com.pridatra.read.mvp.model.entity.Store;
import com.pridatra.read.mvp.model.entity.StoreColumn;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.mvp.model.remote.req.BatchReq;
import com.pridatra.read.mvp.model.remote.req.BookReq;
import com.pridatra.read.mvp.model.remote.req.CategoryReq;
import com.pridatra.read.mvp.model.remote.req.ColumnBookReq;
import com.pridatra.read.mvp.model.remote.req.ColumnReq;
import com.pridatra.read.mvp.model.remote.req.FeedbackReq;
import com.pridatra.read.mvp.model.remote.req.PageReq;
import com.pridatra.read.mvp.model.remote.req.ProblemReq;
import com.pridatra.read.mvp.model.remote.req.RankReq;
import com.pridatra.read.mvp.model.remote.req.SearchReq;
import com.pridatra.read.mvp.model.remote.req.UpdateReq;
import com.pridatra.read.mvp.model.remote.resp.BaseResp;
import com.pridatra.read.mvp.model.remote.resp.PageResp;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit resolves a path that starts with a slash against the host root and drops any path in
 * the base URL. Paths without a leading slash, such as api/v1/user/logout, the feedback calls and
 * the image upload, are appended to the base URL's path instead, so a base URL that has a path
 * segment sends these two groups to different places. Observable and Single calls are cold and
 * send the request only on subscribe, and a Call sends it only on execute or enqueue.
 */
public interface ReadApiService {

    //获取分发服务DNS
    @POST("v1/api/gateway/dns")
    @Headers({"Domain-Name: security"})
    Call<BaseResp> gatewayDns(@Query("app") String product, @Query("mode") String env, @Body BaseReq reqBody);


    //获取主页推荐书籍(书架)
    @POST("/api/v1/shelf/recommend")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<List<Book>>> getRecommendShelf(@Body BaseReq baseReq);

    //客户端APP退出登录
    @POST("api/v1/user/logout")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp> logout(@Body BaseReq baseReq);

    //切换分类
    @POST("/api/v1/category")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<List<Category>>> getCategories(@Body BaseReq baseReq);

    //搜索书籍
    @POST("/api/v1/search")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<Search>> search(@Body BaseReq baseReq);

    //获取搜索自动补全
    @POST("/api/v1/search/suggestion")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<List<AutoFill>>> getSearchSuggestions(@Body SearchReq searchReq);

    //获取搜索列表
    @POST(" /api/v1/search/list")
    @Headers({"Domain-Name: api"})
    Observable<PageResp<List<Book>>> searchBooks(@Body SearchReq searchReq);

    //上传图片
    @Multipart
    @POST("api/v1/image/upload")
    Observable<BaseResp<String>> uploadImage(@Part MultipartBody.Part img);

    //提交反馈
    @POST("api/v1/feedback/submit")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp> submitFeedback(@Body FeedbackReq feedbackReq);

    //获取反馈问题列表
    @POST("api/v1/feedback/problems")
    @Headers({"Domain-Name: api"})
    Observable<PageResp<List<Problem>>> getProblems(@Body PageReq pageReq);

    //获取反馈问题详情
    @POST("api/v1/feedback/detail")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<Problem>> getFeedbackDetail(@Body ProblemReq problemReq);

    //标记问题有用
    @POST("api/v1/feedback/problem/useful")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp> markProblemUseful(@Body ProblemReq problemReq);

    //批量获取章节内容 Single
    @POST("/api/v1/book/chapter/contents")
    @Headers({"Domain-Name: api"})
    Single<BaseResp<List<ContentInfo>>> getChapterContents(@Body BatchReq batchReq);


    //获取商店完整分类
    @POST("/api/v1/store")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<List<Store>>> getStores(@Body BaseReq baseReq);

    //获取商店主页Ranks排行信息
    @POST("/api/v1/store/rank")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<List<Rank>>> getRanks(@Body BaseReq baseReq);


    //获取商店级联根分类主页
    @POST("/api/v1/store/columns")
    @Headers({"Domain-Name: api"})
    Observable<PageResp<List<Column>>> getColumns(@Body ColumnReq columnReq);

    //获取商店级联子分类主页
    @POST("/api/v1/store/child")
    @Headers({"Domain-Name: api"})
    Observable<PageResp<StoreColumn>> getStoreColumns(@Body ColumnReq columnReq);

    //获取商店分类下的columns书籍
    @POST("/api/v1/store/column/more")
    @Headers({"Domain-Name: api"})
    Observable<PageResp<List<Book>>> getColumnBooks(@Body ColumnBookReq bookReq);

    //获取榜单书籍列表
    @POST("/api/v1/store/rank/list")
    @Headers({"Domain-Name: api"})
    Observable<PageResp<List<Book>>> getRankBooks(@Body RankReq rankReq);

    //获取分类下的书籍
    @POST("/api/v1/category/list")
    @Headers({"Domain-Name: api"})
    Observable<PageResp<List<Book>>> getCategoryBooks(@Body CategoryReq categoryReq);

    //获取书籍详情
    @POST("/api/v1/book")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<BookDetail>> getBookDetail(@Body BookReq bookReq);

    //获取章节目录(Observable 与 Single 两种形式)
    @POST("/api/v1/book/chapter")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<List<Chapter>>> getChapters(@Body BookReq bookReq);
    /**
     * Same endpoint and request body as getChapters. The Single form delivers the chapter list as
     * one success or one error, so it can be chained with flatMap into getChapterContent, which
     * takes a BookReq for one chapter, or into getChapterContents, which takes a BatchReq for
     * several chapters in one request.
     */
    @POST("/api/v1/book/chapter")
    @Headers({"Domain-Name: api"})
    Single<BaseResp<List<Chapter>>> getChapterSingle(@Body BookReq bookReq);

    //获取章节内容
    @POST("/api/v1/book/chapter/content")
    @Headers({"Domain-Name: api"})
    Single<BaseResp<ContentInfo>> getChapterContent(@Body BookReq bookReq);

    //更新书架
    @POST("/api/v1/shelf/update")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<List<Book>>> updateShelf(@Body UpdateReq updateReq);

    //获取全局配置
    @POST("/api/v1/global/config")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<Config>> getGlobalConfig(@Body BaseReq baseReq);

    //获取广告策略配置列表
    @POST("/api/v1/ad/config")
    @Headers({"Domain-Name: api"})
    Observable<BaseResp<List<AdStrategy>>> getAdConfig(@Body BaseReq baseReq);

}
