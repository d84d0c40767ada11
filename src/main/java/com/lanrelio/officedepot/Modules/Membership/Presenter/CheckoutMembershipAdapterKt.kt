package com.lanrelio.officedepot.Modules.Membership.Presenter
