package com.lanrelio.officedepot.Modules.Membership.Factory
