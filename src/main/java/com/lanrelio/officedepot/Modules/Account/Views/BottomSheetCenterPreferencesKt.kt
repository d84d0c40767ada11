package com.lanrelio.officedepot.Modules.Account.Views
