/*
 * Groups seven lists of CMS items, one per screen section, as public fields. Each list starts as
 * an empty ArrayList, so readers get an empty list rather than null unless a field is reassigned.
 * Each getter hands back the live list, not a copy, so adding to or clearing what it returns
 * changes this object.
 */
package com.lanrelio.officedepot.Network.Models;

import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS;
import com.lanrelio.officedepot.Network.Models.CMS.BankingBannersCMS;
import com.lanrelio.officedepot.Network.Models.CMS.BankingCouponsCMS;
import com.lanrelio.officedepot.Network.Models.CMS.BankingDataCMS;
import com.lanrelio.officedepot.Network.Models.CMS.BannersCMS;

import java.util.ArrayList;

/**
 * The images of a screen's sections as read from the CMS, kept by CMSManager so each screen
 * loads them once.
 */
public class ImagesHome {
    /**
     * The header and central grid share the BannersCMS type but are kept in separate lists.
     */
    public ArrayList<BannersCMS> imagesBannerHeader = new ArrayList<>();
    public ArrayList<BannersCMS> imagesCentralGrid = new ArrayList<>();
    public ArrayList<ArrayImagesHomeFooter> imagesTopCategories = new ArrayList<>();
    public ArrayList<BannersBackToSchoolCMS> imagesSchoolBanners = new ArrayList<>();
    /**
     * The three banking lists hold different types: banners, bank data and bank coupons.
     */
    public ArrayList<BankingBannersCMS> imagesBankingBannerHeader = new ArrayList<>();
    public ArrayList<BankingDataCMS> bankingDataHeader = new ArrayList<>();
    public ArrayList<BankingCouponsCMS> bankingCouponsHeader = new ArrayList<>();

    public ArrayList<BannersCMS> getImagesBannerHeader() {
        return imagesBannerHeader;
    }

    public ArrayList<BannersCMS> getImagesCentralGrid() {
        return imagesCentralGrid;
    }

    public ArrayList<ArrayImagesHomeFooter> getImagesTopCategories() {
        return imagesTopCategories;
    }

    public ArrayList<BannersBackToSchoolCMS> getImagesSchoolBanners() {
        return imagesSchoolBanners;
    }

    public ArrayList<BankingBannersCMS> getImagesBankingBannerHeader() {
        return imagesBankingBannerHeader;
    }

    public ArrayList<BankingDataCMS> getBankingDataHeader() {
        return bankingDataHeader;
    }

    public ArrayList<BankingCouponsCMS> getBankingCouponsHeader() {
        return bankingCouponsHeader;
    }
}
