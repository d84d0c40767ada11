/*
 * Outlet page as a plain list of outlet carousels with a named type.
 */
package com.lanrelio.officedepot.Network.Models.offers

import java.util.ArrayList

class OutletPageResponseDTO : ArrayList<OutletCarouselDTO>()
