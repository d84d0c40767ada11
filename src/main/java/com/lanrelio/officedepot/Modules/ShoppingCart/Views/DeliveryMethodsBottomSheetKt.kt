package com.lanrelio.officedepot.Modules.ShoppingCart.Views
