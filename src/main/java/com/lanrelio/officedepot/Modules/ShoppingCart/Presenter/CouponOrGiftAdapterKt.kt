package com.lanrelio.officedepot.Modules.ShoppingCart.Presenter
