package com.lanrelio.officedepot.Modules.Membership.Adapter
