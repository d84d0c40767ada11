package com.lanrelio.officedepot.Modules.Account.Presenter
