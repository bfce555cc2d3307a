/*
 * Retrofit declarations for the app backend's user endpoints: saving the user, verifying
 * purchases, looking up payments, interactions, blocking, offers, the game index, video fetching
 * and invitations. Apart from the two GETs, each call posts its request model as the body and
 * parses the reply into a model. Paths are relative to the creating Retrofit's host, except
 * getServerParseModel, whose absolute URL replaces it.
 */
package com.report.app.retrofit.server;

import com.report.app.model.GetPaymentModel;
import com.report.app.model.parse.user.UserParseModel;
import com.report.app.model.server.ClaimRewardRequestModel;
import com.report.app.model.server.GameIndexResponseModel;
import com.report.app.model.server.GetOfferListForUserRequestModel;
import com.report.app.model.server.GetOfferListForUserResponseModel;
import com.report.app.model.server.GetUserInviteeListRequestModel;
import com.report.app.model.server.GetUserInviteeListResponseModel;
import com.report.app.model.server.InteractionModel;
import com.report.app.model.server.InvitationCountAndDetailResponseModel;
import com.report.app.model.server.LimitedOfferResponseModel;
import com.report.app.model.server.PaymentModel;
import com.report.app.model.server.SaveUserRequestModel;
import com.report.app.model.server.ServerLeaderBoardDataModel;
import com.report.app.model.server.ServerLeaderBoardModel;
import com.report.app.model.server.StatusModel;
import com.report.app.model.server.UpdateInvitationRewardList;
import com.report.app.model.server.UserBlockRequestModel;
import com.report.app.model.server.UserOrderCountAndPurchaseServerDataModel;
import com.report.app.model.server.UserOrderCountAndPurchaseServerModel;
import com.report.app.model.server.UserPostListModel;
import com.report.app.model.server.UserPostListResponseModel;
import com.report.app.model.server.VerifyPurchaseModel;
import com.report.app.model.server.VerifyPurchaseResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {
    /**
     * An absolute URL here ignores the base URL. The argument fills only the file name, so "abc"
     * fetches parse/abc.json. It is percent-encoded as a path value because encoded is not set.
     */
    @GET("https://parse-storage.blob.core.windows.example/parse/{methodId}.json")
    Call<UserParseModel> getServerParseModel(@Path("methodId") String url);
    @POST("user/saveAndroidUser")
    Call<StatusModel> saveUser(@Body SaveUserRequestModel model);
    @POST("payment/verifyPurchaseForAndroid")
    Call<VerifyPurchaseResponseModel> verifyPurchase(@Body VerifyPurchaseModel model);
    /**
     * PaymentModel is the same body type that ServerOrdersService.addPayment posts.
     */
    @POST("payment/getPaymentByDeviceId1")
    Call<GetPaymentModel> getPayment(@Body PaymentModel paymentModel);
    @POST("order/checkUserOrderCountAndPurchase1")
    Call<UserOrderCountAndPurchaseServerModel> checkUserOrderCountOrPurchase(@Body UserOrderCountAndPurchaseServerDataModel model);
    @POST("interaction/saveInteraction")
    Call<StatusModel> addInteraction(@Body InteractionModel model);
    @POST("block/blockUser")
    Call<StatusModel> addBlockUser(@Body UserBlockRequestModel model);
    /**
     * The limited-offer read, the offer-list read and addOffer below all take
     * GetOfferListForUserRequestModel as their body.
     */
    @POST("limitedOffer/getLimitedOffer")
    Call<LimitedOfferResponseModel> getLimitedOfferPacks(@Body GetOfferListForUserRequestModel model);
    @POST("userOffer/getOfferList")
    Call<GetOfferListForUserResponseModel> getOfferList(@Body GetOfferListForUserRequestModel model);
    /**
     * This takes no parameters, and the reply becomes a GameIndexResponseModel.
     */
    @GET("game/getIndex")
    Call<GameIndexResponseModel> getGameIndex();
    /**
     * Posts to invitation/saveInvitation. claimInvitation below is a separate call to
     * invitation/updateReward with an UpdateInvitationRewardList body.
     */
    @POST("invitation/saveInvitation")
    Call<StatusModel> claim(@Body ClaimRewardRequestModel claimRewardRequestModel);
    @POST("userOffer/addUserOffer")
    Call<StatusModel> addOffer(@Body GetOfferListForUserRequestModel claimRewardRequestModel);
    @POST("fetch/video")
    Call<UserPostListResponseModel> getUserPostList(@Body UserPostListModel userPostListModel);
    /**
     * The same model type serves as both request body and response.
     */
    @POST("invitation/getUserTotalInvitationCount")
    Call<InvitationCountAndDetailResponseModel> getUserTotalInvitation(@Body InvitationCountAndDetailResponseModel invitationAddRequestModel);
    @POST("invitation/getUserInviteeListUpdated")
    Call<GetUserInviteeListResponseModel> getUserInviteeList(@Body GetUserInviteeListRequestModel requestModel);
    @POST("invitation/getLeaderboard")
    Call<ServerLeaderBoardModel> getLeaderBoard(@Body ServerLeaderBoardDataModel invitationLeaderboardUserModel);
    @POST("invitation/updateReward")
    Call<StatusModel> claimInvitation(@Body UpdateInvitationRewardList updateReward);
}
