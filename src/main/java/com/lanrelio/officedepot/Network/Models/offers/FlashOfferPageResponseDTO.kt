/*
 * Flash-offer page as a plain list of carousels with a named type.
 */
package com.lanrelio.officedepot.Network.Models.offers

import java.util.ArrayList

class FlashOfferPageResponseDTO : ArrayList<FlashOfferCarouselDTO>()
