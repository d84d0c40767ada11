/*
 * Turns a print order (service mode, page count, paper type and paper size) into a product code
 * string. Each enum constant supplies a fixed mode string through getCode and its own lookup table
 * through getID. getID checks paperTypeDTO.name first, then paperSize.name, then which inclusive
 * page-count band numberOfPages falls in. It returns the code of the matching
 * ServicentroProductCode entry. Nothing is kept between calls, the band ranges are rebuilt on
 * every call, and an empty string is the only result when no combination of type, size and count
 * matches.
 */
package com.lanrelio.officedepot.Models.Servicentro

import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCListDTO

/**
 * Three print modes, each overriding the two abstract functions at the bottom. The constants share
 * no state, so calling one never affects another.
 */
enum class ServiceType {

    /**
     * Black-and-white printing. Bond and Opalina map to plain codes, and Acetato Transparente is
     * accepted only in Carta size.
     */
    PRINT_BN {
        // Fixed mode string. It ignores every order detail and is the same on every call.
        override fun getCode(): String {
            return "blackandwhite"
        }

        // Resolves the black-and-white product code for one order. It reads only the name of each
        // DTO plus the page count, and returns early from the first branch that matches.
        override fun getID(
            numberOfPages: Int,
            paperTypeDTO: PaperTypeSCListDTO,
            paperSize: PaperSizeSCListDTO
        ): String {
            // Each IntRange includes both ends. The bands used together within one branch meet
            // with no gap, for example 0..99, 100..499, 500..999 and 1000..4999, so every count
            // from 0 to 4999 lands in exactly one of them. A zero-page order counts in the lowest
            // band.
            val intRangeOf0To49 = IntRange(0, 49)
            val intRangeOf0To99 = IntRange(0, 99)
            val intRangeOf50To99 = IntRange(50, 99)
            val intRangeOf100To499 = IntRange(100, 499)
            val intRangeOf100To4999 = IntRange(100, 4999)
            val intRangeOf500To999 = IntRange(500, 999)
            val intRangeOf1000To4999 = IntRange(1000, 4999)

            // Matching is exact, case-sensitive string equality on the paper type name. A type
            // spelled in any other way matches no branch and reaches the empty return at the end.
            when (paperTypeDTO.name) {
                "Bond" -> {
                    // Within Bond, DobleCarta, Oficio and Carta share one set of four bands plus
                    // an open top. The four photo sizes use two bands.
                    when (paperSize.name) {
                        "DobleCarta" -> {
                            // Bands are tested top to bottom and the first hit returns. For
                            // example, 250 pages fall in 100..499, and 5000 pages miss all four
                            // ranges and are caught by the else. A negative count fails the else
                            // guard too, so nothing returns here and control reaches the final
                            // empty return.
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.B_W_BOND_ONE_TO_ONE_HUNDRED_DOUBLE.code
                                in intRangeOf100To499 -> return ServicentroProductCode.B_W_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_DOUBLE.code
                                in intRangeOf500To999 -> return ServicentroProductCode.B_W_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND_DOUBLE.code
                                in intRangeOf1000To4999 -> return ServicentroProductCode.B_W_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_DOUBLE.code
                                else -> if (numberOfPages > 4999) return ServicentroProductCode.B_W_BOND_MORE_THAN_FIVE_THOUSAND_DOUBLE.code
                            }
                        }
                        "Oficio" -> {
                            // Same band limits as DobleCarta, each mapped to its Oficio-size
                            // entry. For example, 1200 pages land in 1000..4999.
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.B_W_BOND_ONE_TO_ONE_HUNDRED_LEGAL.code
                                in intRangeOf100To499 -> return ServicentroProductCode.B_W_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_LEGAL.code
                                in intRangeOf500To999 -> return ServicentroProductCode.B_W_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND_LEGAL.code
                                in intRangeOf1000To4999 -> return ServicentroProductCode.B_W_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_LEGAL.code
                                else -> if (numberOfPages > 4999) return ServicentroProductCode.B_W_BOND_MORE_THAN_FIVE_THOUSAND_LEGAL.code
                            }
                        }
                        "Carta" -> {
                            // Same bands again, mapped to the Carta entries. The edges are
                            // inclusive: 999 pages still pick the 500..999 entry and 1000 pages
                            // move to the 1000..4999 entry.
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.B_W_BOND_ONE_TO_ONE_HUNDRED.code
                                in intRangeOf100To499 -> return ServicentroProductCode.B_W_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED.code
                                in intRangeOf500To999 -> return ServicentroProductCode.B_W_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND.code
                                in intRangeOf1000To4999 -> return ServicentroProductCode.B_W_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND.code
                                else -> if (numberOfPages > 4999) return ServicentroProductCode.B_W_BOND_MORE_THAN_FIVE_THOUSAND.code
                            }
                        }
                        "4x6" -> {
                            // For the photo sizes only two bands exist. A count above 4999 matches
                            // neither of them and there is no else, so the lookup ends in the
                            // empty return. These four size branches return the same codes under
                            // Bond and Opalina.
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.FOUR_BY_SIX_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.FOUR_BY_SIX_HUNDRED_AND_MORE.code
                            }
                        }
                        "6x8" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.SIX_BY_EIGHT_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.SIX_BY_EIGHT_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x10" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TEN_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.EIGHT_BY_TEN_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x12" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TWELVE_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.EIGHT_BY_TWELVE_HUNDRED_AND_MORE.code
                            }
                        }
                    }
                }
                "Opalina" -> {
                    // Opalina is matched only in DobleCarta, Carta and the four photo sizes. An
                    // Oficio Opalina order therefore yields the empty string.
                    when (paperSize.name) {
                        "DobleCarta" -> {
                            // Opalina uses a 50-page step instead of the Bond bands. For example,
                            // 30 pages fall in 0..49, 75 fall in 50..99, and 120 miss both ranges
                            // and the else returns the over-one-hundred entry.
                            when (numberOfPages) {
                                in intRangeOf0To49 -> return ServicentroProductCode.B_W_OPALINE_ONE_TO_FIFTY_DOUBLE.code
                                in intRangeOf50To99 -> return ServicentroProductCode.B_W_OPALINE_FIFTY_TO_ONE_HUNDRED_DOUBLE.code
                                else -> if (numberOfPages > 99) return ServicentroProductCode.B_W_OPALINE_MORE_THAN_ONE_HUNDRED_DOUBLE.code
                            }
                        }
                        "Carta" -> {
                            // Carta counterpart of the DobleCarta Opalina bands, with the same
                            // limits at 49, 99 and above.
                            when (numberOfPages) {
                                in intRangeOf0To49 -> return ServicentroProductCode.B_W_OPALINE_ONE_TO_FIFTY.code
                                in intRangeOf50To99 -> return ServicentroProductCode.B_W_OPALINE_FIFTY_TO_ONE_HUNDRED.code
                                else -> if (numberOfPages > 99) return ServicentroProductCode.B_W_OPALINE_MORE_THAN_ONE_HUNDRED.code
                            }
                        }
                        "4x6" -> {
                            // These photo-size branches repeat the Bond ones exactly, so Opalina
                            // and Bond give the same code for the same photo size and count.
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.FOUR_BY_SIX_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.FOUR_BY_SIX_HUNDRED_AND_MORE.code
                            }
                        }
                        "6x8" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.SIX_BY_EIGHT_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.SIX_BY_EIGHT_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x10" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TEN_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.EIGHT_BY_TEN_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x12" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TWELVE_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.EIGHT_BY_TWELVE_HUNDRED_AND_MORE.code
                            }
                        }
                    }
                }
                "Acetato Transparente"->{
                    // Acetate is accepted only when the size name is exactly Carta. Any other size
                    // skips the block and ends in the empty return.
                    if(paperSize.name=="Carta"){
                        // Four acetate bands, with the open top starting at 1000. For example,
                        // 1500 pages miss the three ranges and the else returns the
                        // over-one-thousand entry.
                        when (numberOfPages) {
                            in intRangeOf0To99 -> return ServicentroProductCode.B_W_ACETATE_ONE_TO_ONE_HUNDRED.code
                            in intRangeOf100To499 -> return ServicentroProductCode.B_W_ACETATE_ONE_HUNDRED_TO_FIVE_HUNDRED.code
                            in intRangeOf500To999 -> return ServicentroProductCode.B_W_ACETATE_FIVE_HUNDRED_TO_ONE_THOUSAND.code
                            else -> if (numberOfPages > 999) return ServicentroProductCode.B_W_ACETATE_MORE_THAN_ONE_THOUSAND.code
                        }
                    }
                }
            }
            // Reached when no branch above returned: an unknown type, an unmatched size, or a
            // count outside every band and guard. The empty string is the only signal of that.
            return ""
        }

    },
    /**
     * Color printing. It covers the same Bond, Opalina and acetate types as black-and-white, plus
     * a set of specialty papers.
     */
    PRINT_COLOR {
        // Fixed mode string for color orders, independent of the arguments.
        override fun getCode(): String {
            return "color"
            
        }

        // Resolves the color product code. The branch structure mirrors PRINT_BN, but the Bond
        // bands are finer and many more paper type names are checked.
        override fun getID(
            numberOfPages: Int,
            paperTypeDTO: PaperTypeSCListDTO,
            paperSize: PaperSizeSCListDTO
        ): String {
            // Same band objects as PRINT_BN. In color, Bond splits the lowest hundred into 0..49
            // and 50..99, so six bands are used instead of five.
            val intRangeOf0To49 = IntRange(0, 49)
            val intRangeOf0To99 = IntRange(0, 99)
            val intRangeOf50To99 = IntRange(50, 99)
            val intRangeOf100To499 = IntRange(100, 499)
            val intRangeOf100To4999 = IntRange(100, 4999)
            val intRangeOf500To999 = IntRange(500, 999)
            val intRangeOf1000To4999 = IntRange(1000, 4999)

            // The first-level branch is on the exact paper type name. A type listed here with a
            // size it does not check for falls through to the empty return.
            when (paperTypeDTO.name) {
                "Bond" -> {
                    when (paperSize.name) {
                        "DobleCarta" -> {
                            // Six bands tested in order. For example, 75 pages miss 0..49 and hit
                            // 50..99, 600 pages hit 500..999, and 7000 pages reach the else and
                            // return the over-five-thousand DobleCarta entry.
                            when (numberOfPages) {
                                in intRangeOf0To49 -> return ServicentroProductCode.COLOR_BOND_ONE_TO_FIFTY_DOUBLE.code
                                in intRangeOf50To99 -> return ServicentroProductCode.COLOR_BOND_FIFTY_TO_ONE_HUNDRED_DOUBLE.code
                                in intRangeOf100To499 -> return ServicentroProductCode.COLOR_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_DOUBLE.code
                                in intRangeOf500To999 -> return ServicentroProductCode.COLOR_BOND_ONE_FIVE_HUNDRED_TO_ONE_THOUSAND_DOUBLE.code
                                in intRangeOf1000To4999 -> return ServicentroProductCode.COLOR_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_DOUBLE.code
                                else -> if (numberOfPages > 4999) return ServicentroProductCode.COLOR_BOND_MORE_THAN_FIVE_THOUSAND_DOUBLE.code
                            }
                        }
                        "Oficio" -> {
                            // Oficio color bands use the same limits as DobleCarta. Each band maps
                            // to an Oficio-size entry.
                            when (numberOfPages) {
                                in intRangeOf0To49 -> return ServicentroProductCode.COLOR_BOND_ONE_TO_FIFTY_LEGAL.code
                                in intRangeOf50To99 -> return ServicentroProductCode.COLOR_BOND_FIFTY_TO_ONE_HUNDRED_LEGAL.code
                                in intRangeOf100To499 -> return ServicentroProductCode.COLOR_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_LEGAL.code
                                in intRangeOf500To999 -> return ServicentroProductCode.COLOR_BOND__FIVE_HUNDRED_TO_ONE_THOUSAND_LEGAL.code
                                in intRangeOf1000To4999 -> return ServicentroProductCode.COLOR_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_LEGAL.code
                                else -> if (numberOfPages > 4999) return ServicentroProductCode.COLOR_BOND_MORE_THAN_FIVE_THOUSAND_LEGAL.code
                            }
                        }
                        "Carta" -> {
                            // Carta color bands, with the same six-step layout. For example, 49
                            // pages still pick the lowest entry, because the range end is
                            // inclusive.
                            when (numberOfPages) {
                                in intRangeOf0To49 -> return ServicentroProductCode.COLOR_BOND_ONE_TO_FIFTY.code
                                in intRangeOf50To99 -> return ServicentroProductCode.COLOR_BOND_FIFTY_TO_ONE_HUNDRED.code
                                in intRangeOf100To499 -> return ServicentroProductCode.COLOR_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED.code
                                in intRangeOf500To999 -> return ServicentroProductCode.COLOR_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND.code
                                in intRangeOf1000To4999 -> return ServicentroProductCode.COLOR_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND.code
                                else -> if (numberOfPages > 4999) return ServicentroProductCode.COLOR_BOND_MORE_THAN_FIVE_THOUSAND.code
                            }
                        }
                        "4x6" -> {
                            // Photo sizes return exactly the same entries as in PRINT_BN, so for
                            // these sizes the result does not depend on the print mode.
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.FOUR_BY_SIX_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.FOUR_BY_SIX_HUNDRED_AND_MORE.code
                            }
                        }
                        "6x8" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.SIX_BY_EIGHT_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.SIX_BY_EIGHT_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x10" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TEN_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.EIGHT_BY_TEN_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x12" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TWELVE_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.EIGHT_BY_TWELVE_HUNDRED_AND_MORE.code
                            }
                        }
                    }
                }
                "Opalina" -> {
                    when (paperSize.name) {
                        "DobleCarta" -> {
                            // Color Opalina uses the 50-page step in DobleCarta. For example, 100
                            // pages miss both ranges and the else returns the over-one-hundred
                            // entry.
                            when (numberOfPages) {
                                in intRangeOf0To49 -> return ServicentroProductCode.COLOR_OPALINE_ONE_TO_FIFTY_DOUBLE.code
                                in intRangeOf50To99 -> return ServicentroProductCode.COLOR_OPALINE_FIFTY_TO_ONE_HUNDRED_DOUBLE.code
                                else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_OPALINE_MORE_THAN_ONE_HUNDRED_DOUBLE.code
                            }
                        }
                        "Carta" -> {
                            // Carta counterpart of the color Opalina bands.
                            when (numberOfPages) {
                                in intRangeOf0To49 -> return ServicentroProductCode.COLOR_OPALINE_ONE_TO_FIFTY.code
                                in intRangeOf50To99 -> return ServicentroProductCode.COLOR_OPALINE_FIFTY_TO_ONE_HUNDRED.code
                                else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_OPALINE_MORE_THAN_ONE_HUNDRED.code
                            }
                        }
                        "4x6" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.FOUR_BY_SIX_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.FOUR_BY_SIX_HUNDRED_AND_MORE.code
                            }
                        }
                        "6x8" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.SIX_BY_EIGHT_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.SIX_BY_EIGHT_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x10" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TEN_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.EIGHT_BY_TEN_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x12" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TWELVE_ONE_TO_NINETY_NINE.code
                                in intRangeOf100To4999 -> return ServicentroProductCode.EIGHT_BY_TWELVE_HUNDRED_AND_MORE.code
                            }
                        }
                    }
                }
                "Acetato Transparente" -> {
                    if(paperSize.name=="Carta"){
                        // Color acetate uses four bands: 0..49, 50..99, 100..499 and 500..999. For
                        // example, 300 pages return the one-hundred-to-five-hundred entry.
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_ACETATE_ONE_TO_FIFTY.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_ACETATE_FIFTY_TO_ONE_HUNDRED.code
                            in intRangeOf100To499 -> return ServicentroProductCode.COLOR_ACETATE_ONE_HUNDRED_TO_FIVE_HUNDRED.code
                            in intRangeOf500To999 -> return ServicentroProductCode.COLOR_ACETATE_FIVE_HUNDRED_TO_ONE_THOUSAND.code
                        }
                    }
                }
                "Cartulinas Petallics Pure Silver 285 grs" -> {
                    // The cardstock, label and metallic types below each have a single entry.
                    // numberOfPages is never read for them, and the entry is returned only for
                    // Carta size.
                    if(paperSize.name=="Carta"){
                        return ServicentroProductCode.CARDBOARD_PETALLICS_SILVER.code
                    }
                }
                "Cartulinas Petallics Autumn 265 grs" -> {
                    // Single-entry type: any page count in Carta size gives the same code.
                    if(paperSize.name=="Carta"){
                        return ServicentroProductCode.CARDBOARD_PETALLICS_SILVER_AUTUMN.code
                    }
                }
                "Cartulinas Petallics Beargrass 265 grs" -> {
                    // Single-entry type: any page count in Carta size gives the same code.
                    if(paperSize.name=="Carta"){
                        return ServicentroProductCode.CARDBOARD_PETALLICS_BARGRASS.code
                    }
                }
                "Etiqueta Transparente Por pieza" -> {
                    // Single-entry type: any page count in Carta size gives the same code.
                    if(paperSize.name=="Carta"){
                        return ServicentroProductCode.LABEL_TRANSPARENT_BY_PZ.code
                    }
                }
                "Cartulinas Petallics Pure Gold 285 grs" -> {
                    // Single-entry type: any page count in Carta size gives the same code.
                    if(paperSize.name=="Carta"){
                        return ServicentroProductCode.CARDBOARD_PETALLICS_GOLD.code
                    }
                }
                "Minos Metálico Gold" -> {
                    // Single-entry type, checked only for Carta size, like the cardstock types
                    // above.
                    if(paperSize.name=="Carta"){
                        return ServicentroProductCode.MINOS_METALIC.code
                    }
                }
                "Papel Adhesivo"->{
                    // Adhesive paper has two size checks in sequence. A size name cannot equal
                    // both strings, so at most one block runs. In the Carta block every count of
                    // zero or more returns, so control reaches the DobleCarta check only for other
                    // sizes or a negative count.
                    if(paperSize.name=="Carta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_ADHESIVE_ONE_TO_FIFTY.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_ADHESIVE_FIFTY_TO_HUNDRED.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_ADHESIVE_MORE_THAN_ONE_HUNDRED.code
                        }
                    }
                    // DobleCarta uses the same 49/99 limits as Carta. For example, 60 pages return
                    // the fifty-to-hundred DobleCarta entry.
                    if(paperSize.name=="DobleCarta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_ADHESIVE_ONE_TO_FIFTY_DOUBLE.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_ADHESIVE_FIFTY_TO_HUNDRED_DOUBLE.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_ADHESIVE_MORE_THAN_ONE_HUNDRED_DOUBLE.code
                        }
                    }
                }
                "Papel Kromecote"->{
                    // Kromecote follows the adhesive pattern: a Carta block, then a DobleCarta
                    // block, each with bands 0..49, 50..99 and above 99.
                    if(paperSize.name=="Carta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_CROMACOTE_ONE_TO_FIFTY.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_CROMACOTE_FIFTY_TO_HUNDRED.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_CROMACOTE_MORE_THAN_ONE_HUNDRED.code
                        }
                    }
                    // DobleCarta Kromecote bands. Any size other than Carta or DobleCarta returns
                    // the empty string.
                    if(paperSize.name=="DobleCarta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_CROMACOTE_ONE_TO_FIFTY_DOUBLE.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_CROMACOTE_FIFTY_TO_HUNDRED_DOUBLE.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_CROMACOTE_MORE_THAN_ONE_HUNDRED_DOUBLE.code
                        }
                    }
                }
                "Extracopy Brillante 135 grs"->{
                    // Glossy Extracopy: the same two-size, three-band pattern. For example, 10
                    // Carta pages return the one-to-fifty entry.
                    if(paperSize.name=="Carta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_ECB_ONE_TO_FIFTY.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_ECB_FIFTY_TO_HUNDRED.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_ECB_MORE_THAN_ONE_HUNDRED.code
                        }
                    }
                    // DobleCarta glossy Extracopy bands, with the same limits as its Carta block.
                    if(paperSize.name=="DobleCarta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_ECB_ONE_TO_FIFTY_DOUBLE.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_ECB_FIFTY_TO_HUNDRED_DOUBLE.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_ECB_MORE_THAN_ONE_HUNDRED_DOUBLE.code
                        }
                    }
                }

                "Extracopy Mate 135 grs"->{
                    // Matte Extracopy: the same pattern with its own entries. The type name must
                    // match exactly, including the weight suffix.
                    if(paperSize.name=="Carta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_ECM_ONE_TO_FIFTY.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_ECM_FIFTY_TO_HUNDRED.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_ECM_MORE_THAN_ONE_HUNDRED.code
                        }
                    }
                    // DobleCarta matte Extracopy bands.
                    if(paperSize.name=="DobleCarta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_ECM_ONE_TO_FIFTY_DOUBLE.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_ECM_FIFTY_TO_HUNDRED_DOUBLE.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_ECM_MORE_THAN_ONE_HUNDRED_DOUBLE.code
                        }
                    }
                }
                "Couche"->{
                    // Couche: the same two-size, three-band pattern. For example, 150 Carta pages
                    // reach the else and return the over-one-hundred entry.
                    if(paperSize.name=="Carta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_COUCHED_ONE_TO_FIFTY.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_COUCHED_FIFTY_TO_HUNDRED.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_COUCHED_MORE_THAN_ONE_HUNDRED.code
                        }
                    }
                    // DobleCarta Couche bands.
                    if(paperSize.name=="DobleCarta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_COUCHED_ONE_TO_FIFTY_DOUBLE.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_COUCHED_FIFTY_TO_HUNDRED_DOUBLE.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_COUCHED_MORE_THAN_ONE_HUNDRED_DOUBLE.code
                        }
                    }
                }
                "Cougar"->{
                    // Cougar: the same two-size, three-band pattern, and the last color paper type
                    // checked.
                    if(paperSize.name=="Carta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_COUGAR_ONE_TO_FIFTY.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_COUGAR_FIFTY_TO_HUNDRED.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_COUGAR_MORE_THAN_ONE_HUNDRED.code
                        }
                    }
                    // DobleCarta Cougar bands. Other sizes end in the empty return below.
                    if(paperSize.name=="DobleCarta"){
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_COUGAR_ONE_TO_FIFTY_DOUBLE.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_COUGAR_FIFTY_TO_HUNDRED_DOUBLE.code
                            else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_COUGAR_MORE_THAN_ONE_HUNDRED_DOUBLE.code
                        }
                    }
                }
            }
            // Empty result for any color order that no branch above matched.
            return ""
        }

    },
    /**
     * Photo printing. It has no codes of its own and reuses the color Bond and color Opalina
     * entries along with the shared photo-size entries.
     */
    PHOTO {
        // Fixed mode string for photo orders, independent of the arguments.
        override fun getCode(): String {
            return "photograph"
        }

        // Resolves the photo product code. It uses an if/else on the paper type instead of a when,
        // so only Bond and Opalina can ever produce a result.
        override fun getID(
            numberOfPages: Int,
            paperTypeDTO: PaperTypeSCListDTO,
            paperSize: PaperSizeSCListDTO
        ): String {
            // Unlike the other modes, the upper photo-size range starts at 0. Because the 0..99
            // branch is tested first, counts from 0 to 99 never reach it, so in effect it covers
            // 100..4999.
            val intRangeOf0To49 = IntRange(0, 49)
            val intRangeOf0To99 = IntRange(0, 99)
            val intRangeOf50To99 = IntRange(50, 99)
            val intRangeOf100To499 = IntRange(100, 499)
            val intRangeOf0To4999 = IntRange(0, 4999)
            val intRangeOf500To999 = IntRange(500, 999)
            val intRangeOf1000To4999 = IntRange(1000, 4999)

            // For Bond, only Oficio, Carta and the four photo sizes are matched. A DobleCarta Bond
            // photo order returns the empty string.
            if (paperTypeDTO.name == "Bond") {
                when (paperSize.name) {
                    "Oficio" -> {
                        // Same bands and entries as the color Oficio Bond branch, so photo and
                        // color give identical codes here. For example, 40 pages fall in 0..49.
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_BOND_ONE_TO_FIFTY_LEGAL.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_BOND_FIFTY_TO_ONE_HUNDRED_LEGAL.code
                            in intRangeOf100To499 -> return ServicentroProductCode.COLOR_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED_LEGAL.code
                            in intRangeOf500To999 -> return ServicentroProductCode.COLOR_BOND__FIVE_HUNDRED_TO_ONE_THOUSAND_LEGAL.code
                            in intRangeOf1000To4999 -> return ServicentroProductCode.COLOR_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND_LEGAL.code
                            else -> if (numberOfPages > 4999) return ServicentroProductCode.COLOR_BOND_MORE_THAN_FIVE_THOUSAND_LEGAL.code
                        }
                    }
                    "Carta" -> {
                        // Carta mirrors the color Carta Bond bands. For example, 5200 pages reach
                        // the else and return the over-five-thousand entry.
                        when (numberOfPages) {
                            in intRangeOf0To49 -> return ServicentroProductCode.COLOR_BOND_ONE_TO_FIFTY.code
                            in intRangeOf50To99 -> return ServicentroProductCode.COLOR_BOND_FIFTY_TO_ONE_HUNDRED.code
                            in intRangeOf100To499 -> return ServicentroProductCode.COLOR_BOND_ONE_HUNDRED_TO_FIVE_HUNDRED.code
                            in intRangeOf500To999 -> return ServicentroProductCode.COLOR_BOND_FIVE_HUNDRED_TO_ONE_THOUSAND.code
                            in intRangeOf1000To4999 -> return ServicentroProductCode.COLOR_BOND_ONE_THOUSAND_TO_FIVE_THOUSAND.code
                            else -> if (numberOfPages > 4999) return ServicentroProductCode.COLOR_BOND_MORE_THAN_FIVE_THOUSAND.code
                        }
                    }
                    "4x6" -> {
                        // First match wins. For example, 50 pages return from the 0..99 branch,
                        // and 300 pages skip it and hit the wider range. Counts above 4999 match
                        // neither branch and end in the empty return.
                        when (numberOfPages) {
                            in intRangeOf0To99 -> return ServicentroProductCode.FOUR_BY_SIX_ONE_TO_NINETY_NINE.code
                            in intRangeOf0To4999 -> return ServicentroProductCode.FOUR_BY_SIX_HUNDRED_AND_MORE.code
                        }
                    }
                    "6x8" -> {
                        when (numberOfPages) {
                            in intRangeOf0To99 -> return ServicentroProductCode.SIX_BY_EIGHT_ONE_TO_NINETY_NINE.code
                            in intRangeOf0To4999 -> return ServicentroProductCode.SIX_BY_EIGHT_HUNDRED_AND_MORE.code
                        }
                    }
                    "8x10" -> {
                        when (numberOfPages) {
                            in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TEN_ONE_TO_NINETY_NINE.code
                            in intRangeOf0To4999 -> return ServicentroProductCode.EIGHT_BY_TEN_HUNDRED_AND_MORE.code
                        }
                    }
                    "8x12" -> {
                        when (numberOfPages) {
                            in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TWELVE_ONE_TO_NINETY_NINE.code
                            in intRangeOf0To4999 -> return ServicentroProductCode.EIGHT_BY_TWELVE_HUNDRED_AND_MORE.code
                        }
                    }
                }
            } else {
                // Only Opalina is checked in the else branch. Every paper type other than Bond or
                // Opalina returns the empty string for photo orders.
                if (paperTypeDTO.name == "Opalina") {
                    when (paperSize.name) {
                        "Carta" -> {
                            // Photo Opalina supports only Carta among the document sizes, using
                            // the color Opalina Carta entries. For example, 99 pages still pick
                            // the fifty-to-hundred entry.
                            when (numberOfPages) {
                                in intRangeOf0To49 -> return ServicentroProductCode.COLOR_OPALINE_ONE_TO_FIFTY.code
                                in intRangeOf50To99 -> return ServicentroProductCode.COLOR_OPALINE_FIFTY_TO_ONE_HUNDRED.code
                                else -> if (numberOfPages > 99) return ServicentroProductCode.COLOR_OPALINE_MORE_THAN_ONE_HUNDRED.code
                            }
                        }
                        "4x6" -> {
                            // These photo-size branches behave like the Bond ones above: the 0..99
                            // branch is tested first, then the range starting at 0.
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.FOUR_BY_SIX_ONE_TO_NINETY_NINE.code
                                in intRangeOf0To4999 -> return ServicentroProductCode.FOUR_BY_SIX_HUNDRED_AND_MORE.code
                            }
                        }
                        "6x8" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.SIX_BY_EIGHT_ONE_TO_NINETY_NINE.code
                                in intRangeOf0To4999 -> return ServicentroProductCode.SIX_BY_EIGHT_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x10" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TEN_ONE_TO_NINETY_NINE.code
                                in intRangeOf0To4999 -> return ServicentroProductCode.EIGHT_BY_TEN_HUNDRED_AND_MORE.code
                            }
                        }
                        "8x12" -> {
                            when (numberOfPages) {
                                in intRangeOf0To99 -> return ServicentroProductCode.EIGHT_BY_TWELVE_ONE_TO_NINETY_NINE.code
                                in intRangeOf0To4999 -> return ServicentroProductCode.EIGHT_BY_TWELVE_HUNDRED_AND_MORE.code
                            }
                        }
                    }
                }
            }

            // Empty result for photo orders with an unmatched type, size or count.
            return ""
        }
    };

    /**
     * Every constant must return its fixed mode string here.
     */
    abstract fun getCode(): String
    /**
     * Each implementation reads only the name of each DTO and the page count, keeps no state, and
     * returns an empty string when nothing matches.
     */
    abstract fun getID(
        numberOfPages: Int,
        paperTypeDTO: PaperTypeSCListDTO,
        paperSize: PaperSizeSCListDTO
    ): String

}
