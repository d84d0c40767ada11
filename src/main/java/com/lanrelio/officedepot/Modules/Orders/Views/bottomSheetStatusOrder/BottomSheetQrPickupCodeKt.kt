package com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder
