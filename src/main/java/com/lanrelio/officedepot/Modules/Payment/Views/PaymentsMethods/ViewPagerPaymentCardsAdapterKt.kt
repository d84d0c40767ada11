package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods
