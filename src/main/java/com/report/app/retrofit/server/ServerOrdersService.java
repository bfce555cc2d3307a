/*
 * Retrofit declarations for the app backend's order, coin-package and payment endpoints. Every
 * endpoint except getAllCoinDetail is a POST whose request model is sent as the body. Most replies
 * are parsed into StatusModel. The paths are relative, so the host and the JSON converter come
 * from whichever Retrofit creates the service.
 */
package com.report.app.retrofit.server;

import com.report.app.model.getorders.GetActiveOrdersRequestModel;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.getorders.GetOrdersRequestModel;
import com.report.app.model.getorders.GetOrdersResponseModel;
import com.report.app.model.server.AddOrderLikeOrFollowerRequestModel;
import com.report.app.model.server.OrderCoinResponseModel;
import com.report.app.model.server.OrderLikeOrFollowedRequestModel;
import com.report.app.model.server.PaymentModel;
import com.report.app.model.server.SendLimitedOfferPackageModel;
import com.report.app.model.server.StatusModel;
import com.report.app.model.server.UpdateOrderModel;
import com.report.app.model.server.UpdatePhotoModel;
import com.report.app.model.server.ViewPaymentControlModel;
import com.report.app.model.server.ViewPaymentControlResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ServerOrdersService {
    @POST("payment/getPaymentByDeviceIdControllingViews1")
    Call<ViewPaymentControlResponseModel> checkViewPaymentControl(
            @Body ViewPaymentControlModel viewPaymentControlModel
    );
    /**
     * The only GET here, and the reply is a JSON array read as a list of OrderCoinResponseModel.
     */
    @GET("packageCoin/getPackagesForTiki")
    Call<List<OrderCoinResponseModel>> getAllCoinDetail();
    @POST("order/getOrders")
    Call<GetOrdersResponseModel> getAllOrder(@Body GetOrdersRequestModel getOrdersRequestModel);

    @POST("order/getUserActiveOrders")
    Call<GetOrdersResponseModel> getActiveOrders(@Body GetActiveOrdersRequestModel getActiveOrdersRequestModel);

    @POST("order/orderLikedOrFollowed")
    Call<StatusModel> orderLikeOrFollowed(@Body OrderLikeOrFollowedRequestModel requestModel);

    /**
     * This call and the next two share AddOrderLikeOrFollowerRequestModel as the body and differ
     * only in path.
     */
    @POST("order/addOrderForAndroidWithValidation")
    Call<StatusModel> addOrderLikeOrFollower(@Body AddOrderLikeOrFollowerRequestModel requestModel);
    @POST("game/addGameRewardAsOrder")
    Call<StatusModel> addOrderGameReward(@Body AddOrderLikeOrFollowerRequestModel requestModel);
    @POST("limitedOffer/addOrderFromSpecialLimitedOffer")
    Call<StatusModel> addOrderSpecialPacket(@Body AddOrderLikeOrFollowerRequestModel requestModel);
    /**
     * With encoded = true, apiName is inserted into the URL without escaping. A value such as
     * "payment/add" keeps its slash and names a nested path, which lets the caller choose the
     * endpoint.
     */
    @POST("{path}")
    Call<StatusModel> addPayment(@Path(value = "path" ,encoded = true) String apiName, @Body PaymentModel paymentModel);
    @POST("order/speedUpOrder")
    Call<StatusModel> speedUpOrder(@Body GetOrderModel getOrderModel);
    @POST("limitedOffer/addLimitedOfferAsOrder")
    Call<StatusModel> addLimitedOffer(@Body SendLimitedOfferPackageModel model);

    @POST("order/updateOrderImageUrl")
    Call<StatusModel> updatePhoto(@Body UpdatePhotoModel updatePhoto);
    /**
     * The parameter is named updatePhoto but carries an UpdateOrderModel for the link-update
     * endpoint.
     */
    @POST("order/updateOrderLink")
    Call<StatusModel> updateOrder(@Body UpdateOrderModel updatePhoto);
}
