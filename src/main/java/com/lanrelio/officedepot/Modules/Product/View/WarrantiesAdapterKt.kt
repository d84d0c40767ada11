package com.lanrelio.officedepot.Modules.Product.View
