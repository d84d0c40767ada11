/*
 * Maps each print-service product variant to a fixed product code string held as an enum constant.
 * Every constant overrides the abstract code property in its own body, so the compiler rejects any
 * new constant that does not supply one. No quantity bounds, prices or lookup helpers are kept
 * here: the paper type, colour mode, size, quantity band and sided-ness show only in a constant's
 * name. The enum holds no mutable state, so its constants can be shared freely.
 */
package com.lanrelio.officedepot.Models.Servicentro

/**
 * Declaration order sets each constant's ordinal and the order of values() and entries, so
 * inserting or moving a line changes the ordinals of every later constant. All code strings below
 * are distinct; finding a constant from a code means scanning values() and comparing code, since
 * valueOf matches only the constant name.
 */
enum class ServicentroProductCode {
    /**
     * Black-and-white bond comes in three sets of five quantity bands: plain, LEGAL and DOUBLE.
     * The bands that share an edge both carry it in their names, for example 100 in the first two
     * constants, and nothing in the enum decides which band a boundary quantity falls into.
     */
    B_W_BOND_ONE_TO_ONE_HUNDRED { override val code = "4878" },
    B_W_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED { override val code = "4716" },
    B_W_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND { override val code = "4804" },
    B_W_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND { override val code = "4803" },
    /**
     * Codes are compared as strings, not numbers, so sorting by code is lexical: "32347" sorts
     * before "4878" even though it has more digits.
     */
    B_W_BOND_MORE_THAN_FIVE_THOUSAND { override val code = "32347" },
    B_W_BOND_ONE_TO_ONE_HUNDRED_LEGAL { override val code = "5497" },
    B_W_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_LEGAL { override val code = "5494" },
    B_W_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND_LEGAL { override val code = "5496" },
    B_W_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_LEGAL { override val code = "5495" },
    B_W_BOND_MORE_THAN_FIVE_THOUSAND_LEGAL { override val code = "32348" },
    B_W_BOND_ONE_TO_ONE_HUNDRED_DOUBLE { override val code = "4888" },
    B_W_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_DOUBLE { override val code = "31796" },
    B_W_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND_DOUBLE { override val code = "31797" },
    B_W_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_DOUBLE { override val code = "31798" },
    B_W_BOND_MORE_THAN_FIVE_THOUSAND_DOUBLE { override val code = "32394" },
    /**
     * Opaline uses only three bands, at 50 and 100, unlike bond's five, so callers cannot reuse
     * bond's band boundaries here.
     */
    B_W_OPALINE_ONE_TO_FIFTY { override val code = "33435" },
    B_W_OPALINE_FIFTY_TO_ONE_HUNDRED { override val code = "33436" },
    B_W_OPALINE_MORE_THAN_ONE_HUNDRED { override val code = "33437" },
    B_W_OPALINE_ONE_TO_FIFTY_DOUBLE { override val code = "33438" },
    B_W_OPALINE_FIFTY_TO_ONE_HUNDRED_DOUBLE { override val code = "33439" },
    B_W_OPALINE_MORE_THAN_ONE_HUNDRED_DOUBLE { override val code = "33440" },
    /**
     * Acetate has no LEGAL or DOUBLE variants, and its last band starts at one thousand rather
     * than five thousand.
     */
    B_W_ACETATE_ONE_TO_ONE_HUNDRED { override val code = "5176" },
    B_W_ACETATE_ONE_HUNDRED_TO_FIVE_HUNDRED { override val code = "10369" },
    B_W_ACETATE_FIVE_HUNDRED_TO_ONE_THOUSAND { override val code = "10370" },
    B_W_ACETATE_MORE_THAN_ONE_THOUSAND { override val code = "10371" },
    /**
     * Colour bond adds a 1-to-50 band in front of bond's bands, for six per set, again in plain,
     * LEGAL and DOUBLE sets.
     */
    COLOR_BOND_ONE_TO_FIFTY { override val code = "4717" },
    COLOR_BOND_FIFTY_TO_ONE_HUNDRED { override val code = "10357" },
    COLOR_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED { override val code = "10358" },
    COLOR_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND { override val code = "10359" },
    COLOR_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND { override val code = "19908" },
    COLOR_BOND_MORE_THAN_FIVE_THOUSAND { override val code = "32353" },
    COLOR_BOND_ONE_TO_FIFTY_LEGAL { override val code = "4855" },
    COLOR_BOND_FIFTY_TO_ONE_HUNDRED_LEGAL { override val code = "10360" },
    COLOR_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_LEGAL { override val code = "10361" },
    COLOR_BOND__FIVE_HUNDRED_TO_ONE_THOUSAND_LEGAL { override val code = "10362" },
    COLOR_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_LEGAL { override val code = "19910" },
    COLOR_BOND_MORE_THAN_FIVE_THOUSAND_LEGAL { override val code = "32354" },
    COLOR_BOND_ONE_TO_FIFTY_DOUBLE { override val code = "4856" },
    COLOR_BOND_FIFTY_TO_ONE_HUNDRED_DOUBLE { override val code = "10363" },
    COLOR_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_DOUBLE { override val code = "10364" },
    COLOR_BOND_ONE_FIVE_HUNDRED_TO_ONE_THOUSAND_DOUBLE { override val code = "10365" },
    COLOR_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_DOUBLE { override val code = "19909" },
    COLOR_BOND_MORE_THAN_FIVE_THOUSAND_DOUBLE { override val code = "32355" },
    /**
     * The colour opaline DOUBLE constants are declared after colour acetate, so the opaline set is
     * split in declaration and ordinal order.
     */
    COLOR_OPALINE_ONE_TO_FIFTY { override val code = "33446" },
    COLOR_OPALINE_FIFTY_TO_ONE_HUNDRED { override val code = "33447" },
    COLOR_OPALINE_MORE_THAN_ONE_HUNDRED { override val code = "33448" },
    /**
     * Colour acetate ends at the five-hundred-to-one-thousand band and declares no band above it.
     */
    COLOR_ACETATE_ONE_TO_FIFTY { override val code = "5177" },
    COLOR_ACETATE_FIFTY_TO_ONE_HUNDRED { override val code = "10366" },
    COLOR_ACETATE_ONE_HUNDRED_TO_FIVE_HUNDRED { override val code = "10367" },
    COLOR_ACETATE_FIVE_HUNDRED_TO_ONE_THOUSAND { override val code = "10368" },
    COLOR_OPALINE_ONE_TO_FIFTY_DOUBLE { override val code = "33449" },
    COLOR_OPALINE_FIFTY_TO_ONE_HUNDRED_DOUBLE { override val code = "33450" },
    COLOR_OPALINE_MORE_THAN_ONE_HUNDRED_DOUBLE { override val code = "33451" },
    /**
     * Each size here has just two bands, split at 99 and 100, and no colour or sided-ness variant.
     */
    FOUR_BY_SIX_ONE_TO_NINETY_NINE { override val code = "74039" },
    FOUR_BY_SIX_HUNDRED_AND_MORE { override val code = "74042" },
    SIX_BY_EIGHT_ONE_TO_NINETY_NINE { override val code = "74044" },
    SIX_BY_EIGHT_HUNDRED_AND_MORE { override val code = "74054" },
    EIGHT_BY_TEN_ONE_TO_NINETY_NINE { override val code = "75168" },
    EIGHT_BY_TEN_HUNDRED_AND_MORE { override val code = "75169" },
    EIGHT_BY_TWELVE_ONE_TO_NINETY_NINE { override val code = "74056" },
    EIGHT_BY_TWELVE_HUNDRED_AND_MORE { override val code = "74059" },
    /**
     * Each paper from here through adhesive follows the same six-constant pattern: three bands at
     * 50 and 100, then the same three bands as DOUBLE.
     */
    COLOR_COUCHED_ONE_TO_FIFTY { override val code = "33452" },
    COLOR_COUCHED_FIFTY_TO_HUNDRED { override val code = "33453" },
    COLOR_COUCHED_MORE_THAN_ONE_HUNDRED { override val code = "33454" },
    COLOR_COUCHED_ONE_TO_FIFTY_DOUBLE { override val code = "33455" },
    COLOR_COUCHED_FIFTY_TO_HUNDRED_DOUBLE { override val code = "33456" },
    COLOR_COUCHED_MORE_THAN_ONE_HUNDRED_DOUBLE { override val code = "33457" },
    COLOR_COUGAR_ONE_TO_FIFTY { override val code = "54694" },
    COLOR_COUGAR_FIFTY_TO_HUNDRED { override val code = "54695" },
    COLOR_COUGAR_MORE_THAN_ONE_HUNDRED { override val code = "54696" },
    COLOR_COUGAR_ONE_TO_FIFTY_DOUBLE { override val code = "54700" },
    COLOR_COUGAR_FIFTY_TO_HUNDRED_DOUBLE { override val code = "54702" },
    COLOR_COUGAR_MORE_THAN_ONE_HUNDRED_DOUBLE { override val code = "54703" },
    COLOR_ECB_ONE_TO_FIFTY { override val code = "40986" },
    COLOR_ECB_FIFTY_TO_HUNDRED { override val code = "40987" },
    COLOR_ECB_MORE_THAN_ONE_HUNDRED { override val code = "40988" },
    COLOR_ECB_ONE_TO_FIFTY_DOUBLE { override val code = "40993" },
    COLOR_ECB_FIFTY_TO_HUNDRED_DOUBLE { override val code = "40994" },
    COLOR_ECB_MORE_THAN_ONE_HUNDRED_DOUBLE { override val code = "40995" },
    COLOR_ECM_ONE_TO_FIFTY { override val code = "40000" },
    COLOR_ECM_FIFTY_TO_HUNDRED { override val code = "40001" },
    COLOR_ECM_MORE_THAN_ONE_HUNDRED { override val code = "40002" },
    COLOR_ECM_ONE_TO_FIFTY_DOUBLE { override val code = "41007" },
    COLOR_ECM_FIFTY_TO_HUNDRED_DOUBLE { override val code = "41008" },
    COLOR_ECM_MORE_THAN_ONE_HUNDRED_DOUBLE { override val code = "41009" },
    COLOR_CROMACOTE_ONE_TO_FIFTY { override val code = "49629" },
    COLOR_CROMACOTE_FIFTY_TO_HUNDRED { override val code = "49630" },
    COLOR_CROMACOTE_MORE_THAN_ONE_HUNDRED { override val code = "49631" },
    COLOR_CROMACOTE_ONE_TO_FIFTY_DOUBLE { override val code = "49635" },
    COLOR_CROMACOTE_FIFTY_TO_HUNDRED_DOUBLE { override val code = "49636" },
    COLOR_CROMACOTE_MORE_THAN_ONE_HUNDRED_DOUBLE { override val code = "49637" },
    COLOR_ADHESIVE_ONE_TO_FIFTY { override val code = "35245" },
    COLOR_ADHESIVE_FIFTY_TO_HUNDRED { override val code = "35246" },
    COLOR_ADHESIVE_MORE_THAN_ONE_HUNDRED { override val code = "35247" },
    COLOR_ADHESIVE_ONE_TO_FIFTY_DOUBLE { override val code = "37527" },
    COLOR_ADHESIVE_FIFTY_TO_HUNDRED_DOUBLE { override val code = "37528" },
    COLOR_ADHESIVE_MORE_THAN_ONE_HUNDRED_DOUBLE { override val code = "37529" },
    /**
     * From here on, each constant stands for a single item with no quantity band, so one code
     * covers any quantity.
     */
    MINOS_METALIC { override val code = "89717" },
    LABEL_TRANSPARENT_BY_PZ { override val code = "8380" },
    CARDBOARD_PETALLICS_BARGRASS { override val code = "83099" },
    CARDBOARD_PETALLICS_SILVER_AUTUMN { override val code = "83100" },
    CARDBOARD_PETALLICS_SILVER { override val code = "83101" },
    CARDBOARD_PETALLICS_GOLD { override val code = "83102" };

    /**
     * Kept as a String so that codes keep their exact digits and any leading characters without
     * numeric conversion; callers needing a number must parse it themselves.
     */
    abstract val code: String
}
