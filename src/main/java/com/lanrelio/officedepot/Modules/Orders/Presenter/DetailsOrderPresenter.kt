package com.lanrelio.officedepot.Modules.Orders.Presenter

import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Modules.Orders.Views.DetailsOrderActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.OrdersManager

class DetailsOrderPresenter (view: DetailsOrderActivity): BasePresenter(view){


    var product: ProductDetailResponseDTO? = null

    fun cancelOrder(idOrder: String){
        // Only a non-null error counts as success. The screen then shows a message and closes;
        // otherwise it stays open and shows an error.
        OrdersManager.cancelOrder(idOrder){orderResponse, error ->
            if (error != null){
                view.showMessage("Operación exitosa")
                view.finish()
            }else{
                view.showError("No se ha podido completar la solicitud")
            }
        }
    }


}
