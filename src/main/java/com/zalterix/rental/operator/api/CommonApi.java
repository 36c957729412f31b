package com.zalterix.rental.operator.api;

import com.zalterix.rental.operator.module.data.bean.BrandModelBean;
import com.zalterix.rental.operator.module.data.bean.CarBrandModelBeanData;
import com.zalterix.rental.operator.module.data.bean.CityListBean;
import com.zalterix.rental.operator.module.data.bean.CommonProblemBean;
import com.zalterix.rental.operator.module.data.bean.ContractListData;
import com.zalterix.rental.operator.module.data.bean.CustomerServiceBean;
import com.zalterix.rental.operator.module.data.bean.MiniProgramShareBean;
import com.zalterix.rental.operator.module.data.bean.OpenAreaListBean;
import com.zalterix.rental.operator.module.data.bean.OrderDetailFareBean;
import com.zalterix.rental.operator.module.data.bean.OrderTemplateBean;
import com.zalterix.rental.operator.module.data.bean.StoreBean;
import com.zalterix.rental.operator.module.data.bean.StoreListBeanData;
import com.zalterix.rental.operator.module.data.bean.SystemBean;
import com.zalterix.rental.operator.module.data.bean.TemplateBean;
import com.zalterix.rental.operator.module.data.bean.UpdateBean;
import com.torvato.net.RequestParams;

import java.util.List;

import k.a.i_2;

import m.y;

import p.a0.c;
import p.a0.d;
import p.a0.e;
import p.a0.j_2;
import p.a0.m_2;
import p.a0.o_2;
import p.a0.q;
import p.a0.r;
import p.a0.s;

/**
 * Most paths contain "token". Parameters go either as a query map (s) or as form fields (d with
 * c), depending on the annotation.
 */
public interface CommonApi {

    /**
     * Takes no store or order argument, unlike OrderApi.getBrandModel, which puts orderId in the
     * path.
     */
    @e("v1/store/token/getBrandModelsByStoreI")
    i_2<List<BrandModelBean>> getBrandModel();

    /**
     * 获取车辆（品牌）列表
     */
    @e("v1/vehicle/token/getBrandModels")
    i_2<CarBrandModelBeanData> getCarList(@s RequestParams params);

    // 搜索门店
    @e("v1/store/token/searchStoreStation")
    i_2<List<StoreBean>> searchStoreList(@s RequestParams params);

    //获取门店信息
    @e("v1/store/token/storeInfo")
    i_2<StoreBean> getStoreInfo();

    // 获取可开通城市列表
    @e("v1/opn/token/opnOperateArea/list")
    i_2<CityListBean> getOpenCityList();

    // 获取门店列表
    @e("v1/store/token/listFranchiseeCompanyStoreStation")
    i_2<List<StoreListBeanData>> getStoreList(@s RequestParams params);

    // 版本检测
    @e("v1/version/getVersion/1")
    i_2<UpdateBean> checkVersion(@r("appVersion") String appVersion);

    // 获取费用明细
    @e("v1/order/token/getOrderFareDetail")
    i_2<OrderDetailFareBean> getFareDetail(@s RequestParams params);

    /**
     * 获取分享所需要的ID
     */
    @e("v1/vehicle/token/getOrderShareParameterId")
    i_2<MiniProgramShareBean> getShareId(@s RequestParams params);

    /**
     * 获取二维码
     */
    @e("v1/vehicle/token/getModelQRCode")
    i_2<MiniProgramShareBean> getShareQrCode(@s RequestParams params);

    //下单（一键下单）
    @e("v1/vehicle/token/getOneClickOrderShareParameterId")
    i_2<MiniProgramShareBean> submitOrder(@s RequestParams params);

    // 发起签署
    @d
    @m_2("v1/econtract/token/initiateEcontract")
    i_2<String> startSign(@c RequestParams params);

    //撤销暂存
    @d
    @m_2("v1/econtract/token/withdrawEcontract")
    i_2<String> submitWithdraw(@c RequestParams params);

    //获取合同模版
    @e("v1/econtract/token/getTemplate")
    i_2<List<TemplateBean>> getTemplateList(@s RequestParams params);

    //订单合同模版
    @d
    @m_2("v1/econtract/token/fillTemplate")
    i_2<OrderTemplateBean> fillTemplate(@c RequestParams params);

    // 合同列表
    @e("v1/econtract/token/getEcontractList")
    i_2<ContractListData> getContractList(@s RequestParams params);

    // 上传图片
    @j_2
    @m_2("v1/upload/token/uploadImg")
    i_2<String> uploadImg(@o_2 y.c file);

    // 常见问题列表
    @e("v1/opn/tag/problem/list")
    i_2<List<CommonProblemBean>> getCommonProblemList();

    // 客服联系方式
    @e("v1/opn/get/contactservice")
    i_2<List<CustomerServiceBean>> getCustomerService();

    // 系统配置列表
    @e("v1/franchisee/token/sys/config/list")
    i_2<SystemBean> getSysList();

    /**
     * adcode replaces the {adcode} placeholder, so it must be non-null and is put directly into
     * the path.
     */
    @e("v1/member/recommentArea/list/{adcode}")
    i_2<OpenAreaListBean> getOpenAreaList(@q("adcode") String adcode);

    /**
     * The answer comes back as a plain string, not a typed bean.
     */
    @e("v1/message/token/hasNewMessage")
    i_2<String> getUnreadMessage();

    /**
     * The v2 form of initiateEcontract. startSign still posts to v1 with the same kind of
     * parameters.
     */
    @d
    @m_2("v2/econtract/token/initiateEcontract")
    i_2<String> startOrderSign(@c RequestParams paramsMap);

}
