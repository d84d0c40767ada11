package com.lanrelio.officedepot;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanrelio.officedepot";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 210;
  public static final String VERSION_NAME = "1.1.10";
  public static final String MembershipSecret = "YOUR_MEMBERSHIP_SECRET";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String URL_BASE = "https://api.shop.example";
  public static final String NAME_COLLECTION_PRODUCTS_OFFER_DAY = "ProductsOfferDay";
  public static final String COLLECTION_LAST_PURCHASE = "LastOrders";
  public static final String ApiKey_SERVICENTRO_UPLOAD = "ApiKey YOUR_SERVICENTRO_API_KEY";
  public static final String ApiKey_UNIGIS = "YOUR_UNIGIS_API_KEY";
  public static final String orgID = "YOUR_ORG_ID";
  public static final String URL_DeviceFingerPrint = "h.online-metrix.net";
  public static final String DynatraceApplicationId = "https://services.shop.example";
  public static final String DynatraceURL = "https://amer01.cluster.observability.cloud.sap:9999/mbeacon/YOUR_DYNATRACE_ENVIRONMENT_ID";
  public static final String URL_PAYPAL = "https://api.paypal.com/";
  public static final Boolean FORCE_ENABLE_PAY_PAL = false;
  public static final String PredictMerchantId_Emarsys = "YOUR_EMARSYS_MERCHANT_ID";
  public static final String MobileEngageApplicationCode_Emarsys = "YOUR_EMARSYS_APPLICATION_CODE";
  public static final String URL_BASE_TRACKER_ORDER_UNIGIS = "https://cloud.unigis.com";
  public static final String URL_BASE_TRACKER_ORDER = "https://services.shop.example";
  public static final String UX_CAM_KEY = "YOUR_UXCAM_KEY";
  public static final String URL_ORDER_BILLING = "https://billing.shop.example/#/generaF/";
  public static final String URL_BASE_BILLING = "https://billing.shop.example";
  public static final String URL_BASE_CMS = "https://cms.shop.example";
  public static final String WebClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
  public static final String AppleBundleId = "YOUR_APPLE_TEAM_ID";
  public static final String AppLink = "https://www.shop.example/";
  public static final String URL_SERVICENTRO_UPLOAD = "https://services.shop.example";
  public static final String URL_BASE_SERVICES_OFFICE = "https://services.shop.example";
  public static final String merchantID = "YOUR_MERCHANT_ID";
}
