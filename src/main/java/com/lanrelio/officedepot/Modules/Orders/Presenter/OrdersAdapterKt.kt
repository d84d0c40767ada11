package com.lanrelio.officedepot.Modules.Orders.Presenter
