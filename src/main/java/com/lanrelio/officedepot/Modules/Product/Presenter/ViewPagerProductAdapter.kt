package com.lanrelio.officedepot.Modules.Product.Presenter
